/*
 * Extracts five values from a parsed notice Document into a read-only object: three strings taken
 * as XmlUtil.getNodeText returns them, Amount parsed to long and Status to int. Because the two
 * numeric fields are parsed in the constructor, a missing or malformed Amount or Status throws
 * NumberFormatException and no object is produced.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 绑卡回执请求报文
 */
public class Notice1318Request{

   //机构号
   private String institutionID;
   //交易流水号（每次支付唯一，用于标识该次支付）
   private String paymentNo;
   //交易金额（分为单位，不带任何符号）
   private long amount;
   //交易状态（ 7-绑卡验证中   9-绑卡验证成功   10-绑卡验证失败   ）
   private int status;
   //回执时间
   private String bankNotificationTime;

   
	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
    public Notice1318Request(Document requestDoc) throws Exception {

    	// 机构号
		this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
        // 交易流水号
		this.paymentNo = XmlUtil.getNodeText(requestDoc, "PaymentNo");
        // 交易金额
		this.amount = Long.parseLong(XmlUtil.getNodeText(requestDoc,"Amount"));
        // 交易状态
		this.status = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"Status"));
        // 回执时间
		this.bankNotificationTime = XmlUtil.getNodeText(requestDoc, "BankNotificationTime");
    }
    
	public String getInstitutionID() {
		return institutionID;
	}
	public String getPaymentNo() {
		return paymentNo;
	}
	public long getAmount() {
		return amount;
	}
	/**
	 * Numeric code parsed in the constructor, e.g. Status text "9" becomes the int 9.
	 */
	public int getStatus() {
		return status;
	}
	public String getBankNotificationTime() {
		return bankNotificationTime;
	}

}
