/*
 * Turns a parsed notice Document into a read-only object with nine values. The constructor parses
 * Amount with Long.parseLong and Status with Integer.parseInt, so a missing or non-numeric value
 * in either throws NumberFormatException and stops the remaining reads. The terminal trace number,
 * terminal time and merchant fields are stored as text without checks.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 支付回执请求报文
 */
public class Notice7618Request{

   //机构号
   private String institutionID;
   //交易流水号（每次支付唯一，用于标识该次支付）
   private String paymentNo;
   //交易金额（分为单位，不带任何符号）
   private long amount;
   //交易状态（9-交易成功   10-交易失败   ）
   private int status;
   //银行回执请求时间
   private String bankNotificationTime;
   
   // 终端交易流水
   private String traceNo;
   // 终端交易时间
   private String transTime;
   // 商户编号
   private String merchantID;
   // 商户名称
   private String merchantName;
   
   
	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
   public Notice7618Request(Document requestDoc) throws Exception {

	   // 机构号
	   this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
	   // 交易流水号
	   this.paymentNo = XmlUtil.getNodeText(requestDoc, "PaymentNo");
	   // 交易金额
	   this.amount = Long.parseLong(XmlUtil.getNodeText(requestDoc,"Amount"));
	   // 交易状态
	   this.status = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"Status"));
	   // 银行回执时间
	   this.bankNotificationTime = XmlUtil.getNodeText(requestDoc,"BankNotificationTime");
	   //终端流水号
	   this.traceNo = XmlUtil.getNodeText(requestDoc,"TraceNo");
	   //终端交易时间
	   this.transTime = XmlUtil.getNodeText(requestDoc,"TransTime");
	   //商户编号
	   this.merchantID = XmlUtil.getNodeText(requestDoc,"MerchantID");
	   //商户名称
	   this.merchantName = XmlUtil.getNodeText(requestDoc,"MerchantName");
   }

	public String getInstitutionID() {
		return institutionID;
	}
	public String getPaymentNo() {
		return paymentNo;
	}
	/**
	 * Numeric amount in fen, e.g. Amount text "12000" gives 12000L.
	 */
	public long getAmount() {
		return amount;
	}
	/**
	 * Numeric code; compare with 9 or 10 as ints rather than strings.
	 */
	public int getStatus() {
		return status;
	}
	public String getBankNotificationTime() {
		return bankNotificationTime;
	}

	public String getTraceNo() {
		return traceNo;
	}
	/**
	 * Terminal-side time as text, independent of bankNotificationTime; no parsing is done.
	 */
	public String getTransTime() {
		return transTime;
	}
	public String getMerchantID() {
		return merchantID;
	}

	public String getMerchantName() {
		return merchantName;
	}
}
