/*
 * Copies sixteen elements of a parsed notice Document into string fields through
 * XmlUtil.getNodeText and exposes each through a getter. Nothing is converted, so Amount and
 * Status stay as text, and the constructor cannot fail on number format the way the notices with
 * parsed amounts can. Its fields overlap heavily with the two classes below that carry SourceTxSN,
 * but each class reads its own elements independently.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * Value object with no setters; an instance reflects the values read from the Document it was
 * built from.
 */
public class Notice6061Request{

	   //机构号
	   private String institutionID;
	   //交易流水号（每次支付唯一，用于标识该次支付）
	   private String txSN;
	   //交易状态（9-交易成功   10-交易失败   ）
	   private String status;
 	   //交易金额（分为单位，不带任何符号）
	   private String amount;
	   //交易类型
	   private String txType;
	   //商户订单号
	   private String o2oorderNo;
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
	    public Notice6061Request(Document requestDoc) throws Exception {
	    	
	    	// 机构号
	    	this.institutionID = XmlUtil.getNodeText(requestDoc, "InstitutionID");
	    	// 交易流水号
	    	this.txSN = XmlUtil.getNodeText(requestDoc,"TxSN");
	    	// 交易状态
	    	this.status = XmlUtil.getNodeText(requestDoc, "Status");
	    	// 交易金额
	    	this.amount = XmlUtil.getNodeText(requestDoc,"Amount");
	    	//交易类型
	    	this.txType = XmlUtil.getNodeText(requestDoc,"TxType");
	    	// 商户订单号
	    	this.o2oorderNo = XmlUtil.getNodeText(requestDoc,"O2OorderNo");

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

		public String getStatus() {
			return status;
		}

		/**
		 * Text in fen per the field comment, e.g. "880" means 880 fen; parse it before doing
		 * arithmetic.
		 */
		public String getAmount() {
			return amount;
		}

		/**
		 * Transaction type code as text; this class does not branch on it.
		 */
		public String getTxType() {
			return txType;
		}

		/**
		 * Backed by the O2OorderNo element; the field and getter spell the name in lower case.
		 */
		public String getO2oorderNo() {
			return o2oorderNo;
		}

		public String getPayType() {
			return payType;
		}

		public String getReferNumber() {
			return referNumber;
		}

		/**
		 * Returned as received; no masking or trimming is applied to the account number here.
		 */
		public String getAccountNumber() {
			return accountNumber;
		}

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

		public String getAuthcode() {
			return authcode;
		}

		/**
		 * Filled only from ScanOrderID; the class does not relate it to txSN.
		 */
		public String getScanOrderID() {
			return scanOrderID;
		}



}
