/*
 * Maps eight elements of a parsed notice Document onto string fields through XmlUtil.getNodeText
 * and offers them through getters. No value is converted or checked, so both amounts and the
 * status and ActiveFlag codes remain text for the caller to interpret. The constructor reads in a
 * different order from the field declarations, but each element is read once and independently, so
 * the order has no effect.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 分账异步通知请求报文
 */
public class Notice1455Request{


	// 机构号
	private String institutionID;
	// 订单号
	private String orderNo;
	// 分账流水号（每次支付唯一，用于标识该次支付）
	private String sourceTxSN;
	// 订单总金额（分为单位，不带任何符号）
	private String amount;
	// 已支付金额
	private String payedAmount;
	// 手机UD号
	private String udid;
	// 交易状态（9-支付成功   10-支付失败   ）
	private String status;
	// 是否作废了订单（T 已经作废   F 未作废）
	private String activeFlag;


	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
	public Notice1455Request(Document requestDoc) throws Exception {

		// 机构号
		this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
		// 分账流水号
		this.sourceTxSN = XmlUtil.getNodeText(requestDoc,"SourceTxSN");
		// 订单号
		this.orderNo = XmlUtil.getNodeText(requestDoc,"OrderNo");
		// 订单金额
		this.amount = XmlUtil.getNodeText(requestDoc,"Amount");
		// 交易状态
		this.status = XmlUtil.getNodeText(requestDoc, "Status");
		// 已支付金额
		this.payedAmount = XmlUtil.getNodeText(requestDoc, "payedAmount");
		// 手机UD号
		this.udid = XmlUtil.getNodeText(requestDoc, "Udid");
		// 是否作废了订单
		this.activeFlag = XmlUtil.getNodeText(requestDoc, "ActiveFlag");
	}


	public String getInstitutionID() {
		return institutionID;
	}

	public String getOrderNo() { return orderNo; }

	public String getSourceTxSN() { return sourceTxSN; }

	public String getAmount() {
		return amount;
	}

	public String getPayedAmount() {
		return payedAmount;
	}

	public String getUdid() {
		return udid;
	}


	public String getStatus() {
		return status;
	}

	/**
	 * Compare the text with the codes listed on the field; it is not converted to a boolean.
	 */
	public String getActiveFlag() {
		return activeFlag;
	}

}
