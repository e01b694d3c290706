/*
 * Maps fourteen elements of a parsed notice Document onto string fields, one XmlUtil.getNodeText
 * call each, for read-only use through getters. Besides its own TxSN it carries SourceTxSN, the
 * original transaction's serial, and unlike Notice6061Request it has no Amount, TxType or
 * O2OorderNo. No value is converted or validated, so the status and every identifier stay as text.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * Immutable after construction because there are no setters; each getter returns the stored text
 * unchanged.
 */
public class Notice6062Request{

	   //机构号
	   private String institutionID;
	   //交易流水号（每次支付唯一，用于标识该次支付）
	   private String txSN;
	   //原交易流水
	   private String sourceTxSN;
	   //交易状态（9-交易成功   10-交易失败   ）
	   private String status;

	   //支付类型
	   private String payType;
	   //参考号
	   private String referNumber;
	   //主账号
	   private String accountNumber;
	   //交易时间
	   private String bankTime;
	   //商户号
	   private String merchantID;
	   //终端号 
	   private String terminalID;
	   //批次号
	   private String batchNo;
	   //流水号
	   private String systemTraceNo;
	   //授权码
	   private String authcode;
	   //支付宝扫码流水号
	   private String scanOrderID;
	   
		/**
		 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
		 * @param requestDoc
		 * @throws Exception
		 */
	    public Notice6062Request(Document requestDoc) throws Exception {
	    	
	    	// 机构号
	    	this.institutionID = XmlUtil.getNodeText(requestDoc, "InstitutionID");
	    	// 交易流水号
	    	this.txSN = XmlUtil.getNodeText(requestDoc,"TxSN");
	    	// 原交易流水
	    	this.sourceTxSN = XmlUtil.getNodeText(requestDoc,"SourceTxSN");
	    	// 交易状态
	    	this.status = XmlUtil.getNodeText(requestDoc, "Status");
	    	// 支付类型
	    	this.payType = XmlUtil.getNodeText(requestDoc,"PayType");
	    	// 参考号
	    	this.referNumber = XmlUtil.getNodeText(requestDoc,"ReferNumber");
	    	// 主账号
	    	this.accountNumber = XmlUtil.getNodeText(requestDoc,"AccountNumber");

	    	// 交易时间
	    	this.bankTime = XmlUtil.getNodeText(requestDoc,"BankTime");
	    	// 商户号
	    	this.merchantID = XmlUtil.getNodeText(requestDoc,"MerchantID");

	    	// 终端号
	    	this.terminalID = XmlUtil.getNodeText(requestDoc,"TerminalID");
	    	// 批次号
	    	this.batchNo = XmlUtil.getNodeText(requestDoc,"BatchNo");
	    	// 流水号
	    	this.systemTraceNo = XmlUtil.getNodeText(requestDoc,"SystemTraceNo");
	    	// 授权码
	    	this.authcode = XmlUtil.getNodeText(requestDoc,"Authcode");
	    	// 支付宝扫码流水号
	    	this.scanOrderID = XmlUtil.getNodeText(requestDoc,"ScanOrderID");
	    }

		public String getInstitutionID() {
			return institutionID;
		}

		public String getTxSN() {
			return txSN;
		}

		/**
		 * The original transaction's serial number, kept separate from txSN; matching the two is
		 * left to the caller.
		 */
		public String getSourceTxSN() {
			return sourceTxSN;
		}

		/**
		 * Text code, so compare with "9" or "10" as strings rather than numbers.
		 */
		public String getStatus() {
			return status;
		}


		public String getPayType() {
			return payType;
		}

		public String getReferNumber() {
			return referNumber;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		/**
		 * Time text as sent; no date parsing or format check is done.
		 */
		public String getBankTime() {
			return bankTime;
		}

		public String getMerchantID() {
			return merchantID;
		}

		public String getTerminalID() {
			return terminalID;
		}

		public String getBatchNo() {
			return batchNo;
		}

		/**
		 * Read from SystemTraceNo, a separate element from TxSN, so the two values can differ.
		 */
		public String getSystemTraceNo() {
			return systemTraceNo;
		}

		public String getAuthcode() {
			return authcode;
		}

		public String getScanOrderID() {
			return scanOrderID;
		}

}
