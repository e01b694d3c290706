/*
 * Fills fourteen string fields from a parsed notice Document, one XmlUtil.getNodeText lookup per
 * element, and exposes them only through getters. No value is parsed or validated, so Amount
 * remains text, and missing elements appear however getNodeText reports them. XML element names
 * are case-sensitive and the lookups use the exact spellings shown, so a field is filled only when
 * the sender's tag matches that spelling.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 分账异步通知请求报文
 */
public class Notice1456Request{


	// 机构号
	private String institutionID;
	// 交易ID
	private String paymentSN;
	// 订单号，如果有，那么每次支付唯一，用于标识该次支付
	private String orderNo;
	// 三方交易ID
	private String sourceTxSN;
	// 金额（分为单位）
	private String amount;
	// 手机UD号
	private String udid;
	/**
	 * Start of seven payer fields, each filled from its own element and returned unchanged by its
	 * getter; the constructor requires none of them.
	 */
	private String payerBankID;
	private String payerBankNoByPBC;
	private String payerAccountName;
	private String payerAccountNumber;
	private String payerBranchName;
	private String payerProvince;
	private String payerCity;

	// 如果交易失败了，显示失败原因
	private String invalidMessage;


	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
	public Notice1456Request(Document requestDoc) throws Exception {

		// 机构号
		this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
		// paymentSN
		this.paymentSN = XmlUtil.getNodeText(requestDoc,"paymentSN");
		// 三方交易ID
		this.sourceTxSN = XmlUtil.getNodeText(requestDoc,"SourceTxSN");
		// 订单号
		this.orderNo = XmlUtil.getNodeText(requestDoc,"OrderNo");
		// 手机UD号
		this.udid = XmlUtil.getNodeText(requestDoc,"Udid");
		// 订单金额
		this.amount = XmlUtil.getNodeText(requestDoc,"Amount");
		// 付款银行ID
		this.payerBankID = XmlUtil.getNodeText(requestDoc, "PayerBankID");
		// 付款行联行号
		this.payerBankNoByPBC = XmlUtil.getNodeText(requestDoc, "PayerBankNoByPBC");
		// 付款账户名称
		this.payerAccountName = XmlUtil.getNodeText(requestDoc, "PayerAccountName");
		// 付款账号
		this.payerAccountNumber = XmlUtil.getNodeText(requestDoc, "payerAccountNumber");
		// Payer branch name, province and city; like the fields above they are plain text and are
		// not combined into an address here.
		this.payerBranchName = XmlUtil.getNodeText(requestDoc, "payerBranchName");
		this.payerProvince = XmlUtil.getNodeText(requestDoc, "payerProvince");
		this.payerCity = XmlUtil.getNodeText(requestDoc, "payerCity");
		// Read last but independently of the others; its text is stored whether or not the notice
		// reports a failure.
		this.invalidMessage = XmlUtil.getNodeText(requestDoc, "InvalidMessage");
	}


	public String getInstitutionID() {
		return institutionID;
	}

	public String getOrderNo() { return orderNo; }

	public String getPaymentSN() {
		return paymentSN;
	}

	public String getSourceTxSN() { return sourceTxSN; }

	public String getAmount() {
		return amount;
	}

	public String getUdid() {
		return udid;
	}

	public String getPayerBankID() {
		return payerBankID;
	}

	public String getPayerBankNoByPBC() {
		return payerBankNoByPBC;
	}

	public String getPayerAccountName() {
		return payerAccountName;
	}

	public String getPayerAccountNumber() { return payerAccountNumber; }

	public String getPayerBranchName() {
		return payerBranchName;
	}

	public String getPayerProvince() {
		return payerProvince;
	}

	public String getPayerCity() { return payerCity; }

	public String getInvalidMessage() {
		return invalidMessage;
	}

}
