/*
 * Maps fourteen elements of a parsed notice Document into string fields via XmlUtil.getNodeText
 * and exposes them through getters. It pairs TxSN with the original SourceTxSN and also carries
 * Amount, but unlike Notice6062Request it has no PayType. Every value, amount and status included,
 * is kept as the text returned, so the constructor does no numeric parsing and the caller owns any
 * validation.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * Read-only holder: fields are set once in the constructor and only getters follow.
 */
public class Notice6063Request{

	   //机构号
	   private String institutionID;
	   //交易流水号（每次支付唯一，用于标识该次支付）
	   private String txSN;
	   //原交易流水
	   private String sourceTxSN;
	   //交易状态（9-交易成功   10-交易失败   ）
	   private String status;
 	   //交易金额（分为单位，不带任何符号）
	   private String amount;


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
	    public Notice6063Request(Document requestDoc) throws Exception {
	    	
	    	// 机构号
	    	this.institutionID = XmlUtil.getNodeText(requestDoc, "InstitutionID");
	    	// 交易流水号
	    	this.txSN = XmlUtil.getNodeText(requestDoc,"TxSN");
	    	//原交易流水
	    	this.sourceTxSN = XmlUtil.getNodeText(requestDoc,"SourceTxSN");
	    	// 交易状态
	    	this.status = XmlUtil.getNodeText(requestDoc, "Status");
	    	// 交易金额
	    	this.amount = XmlUtil.getNodeText(requestDoc,"Amount");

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
		 * Links back to the original transaction by its serial number; this class does not look up
		 * that transaction.
		 */
		public String getSourceTxSN() {
			return sourceTxSN;
		}

		public String getStatus() {
			return status;
		}

		/**
		 * Amount text in fen, e.g. "5000" is 5000 fen; it is not checked against any amount of the
		 * original transaction here.
		 */
		public String getAmount() {
			return amount;
		}


		public String getReferNumber() {
			return referNumber;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		/**
		 * Time text as sent, with no parsing.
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

		public String getSystemTraceNo() {
			return systemTraceNo;
		}

		/**
		 * Passed through as text, exactly as getNodeText returned it.
		 */
		public String getAuthcode() {
			return authcode;
		}

		public String getScanOrderID() {
			return scanOrderID;
		}



}
