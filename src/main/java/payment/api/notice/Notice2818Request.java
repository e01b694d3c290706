/*
 * Builds a read-only view of one incoming notice from a parsed DOM Document. The constructor
 * parses Amount, Status, CardType, PaymentWay and CouponAmount to long or int, so if any of those
 * five is missing or non-numeric, construction fails with NumberFormatException before later
 * fields are read. Operator, store, terminal and split values are stored as XmlUtil.getNodeText
 * returns them. PayerID, ResponseCode and ResponseMessage are stored only when
 * StringUtil.isNotEmpty accepts their text; otherwise the field stays null.
 */
package payment.api.notice;

import cpcn.institution.tools.util.StringUtil;
import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 异步支付回执请求报文
 */
public class Notice2818Request{

   //机构号
   private String institutionID;
   //交易流水号（每次支付唯一，用于标识该次支付）
   private String paymentNo;
   //交易金额（分为单位，不带任何符号）
   private long amount;
   //交易状态（9-交易成功   10-交易失败   ）
   private int status;
   //卡类型
   private int cardType;
   //银行回执请求时间
   private String bankNotificationTime;
   //支付方式
   private int paymentWay;
   //优惠金额 	   
   private long couponAmount;
   //操作员ID(非必填)
   private String operatorID;
   //门店ID(非必填)
   private String storeID;
   //机具ID 非必填
   private String terminalID;
   //支付人ID（非必填支付人ID）
   private String payerID;
   //订单拆分结果类型(非必填,有值时则表示拆分成功,可能会传回两个交易时间报文均为2418,一个报文30类型一个报文68)
   private String splitType;
   //订单拆分结果信息 (非必填,有值时则表示拆分成功)
   private String splitResult;

   //03投诉号码（非必填 只有在是交易不成功或者疑似风险时，才不允许为空）
   //04风险编码(非必填 只有在是交易不成功或者疑似风险时，才不允许为空)
   private String responseCode;
   //响应说明  
   private String responseMessage;
   
   
	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
   public Notice2818Request(Document requestDoc) throws Exception {

	   // 机构号
	   this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
	   // 交易流水号
	   this.paymentNo = XmlUtil.getNodeText(requestDoc, "PaymentNo");
	   // 交易金额
	   this.amount = Long.parseLong(XmlUtil.getNodeText(requestDoc,"Amount"));
	   // 交易状态
	   this.status = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"Status"));
	   // 卡类型
	   this.cardType = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"CardType"));
	   // 银行回执时间
	   this.bankNotificationTime = XmlUtil.getNodeText(requestDoc,"BankNotificationTime");
	   // 支付方式
	   this.paymentWay = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"PaymentWay"));
	   // 优惠金额
	   this.couponAmount = Long.parseLong(XmlUtil.getNodeText(requestDoc,"CouponAmount"));
 	   // 操作员ID(非必填)
	   this.operatorID = XmlUtil.getNodeText(requestDoc, "OperatorID");
	   // 门店ID(非必填)
	   this.storeID = XmlUtil.getNodeText(requestDoc,"StoreID");
	   // 机具ID(非必填)
	   this.terminalID = XmlUtil.getNodeText(requestDoc, "TerminalID");
	   // 订单拆分结果类型(非必填,有值时则表示拆分成功,可能会传回两个交易时间报文均为2418,一个报文30类型一个报文68)
	   this.splitType = XmlUtil.getNodeText(requestDoc, "SplitType");
	   // 订单拆分结果信息 (非必填,有值时则表示拆分成功)
	   this.splitResult =  XmlUtil.getNodeText(requestDoc, "SplitResult");
	   // 支付人ID（非必填支付人ID）
	   if(StringUtil.isNotEmpty(XmlUtil.getNodeText(requestDoc, "PayerID"))){
		   // Inside the check the element is looked up a second time and that text is stored; when
		   // the check fails the assignment is skipped and payerID keeps its default null.
		   this.payerID = XmlUtil.getNodeText(requestDoc, "PayerID");
	   }
	   // 回执响应码
	   if( StringUtil.isNotEmpty(XmlUtil.getNodeText(requestDoc, "ResponseCode") )){
		   // Same two-lookup pattern as payerID: a value the emptiness check rejects leaves
		   // responseCode null instead of being stored.
		   this.responseCode = XmlUtil.getNodeText(requestDoc, "ResponseCode");
	   }
	   // 响应说明
	   if(StringUtil.isNotEmpty(XmlUtil.getNodeText(requestDoc, "ResponseMessage"))){
		   // Likewise for responseMessage, so callers can test this getter for null to see whether
		   // the check accepted a message.
		   this.responseMessage = XmlUtil.getNodeText(requestDoc, "ResponseMessage");
	   }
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
	public int getStatus() {
		return status;
	}
	public int getCardType() {
		return cardType;
	}
	public String getBankNotificationTime() {
		return bankNotificationTime;
	}

	public int getPaymentWay() {
		return paymentWay;
	}
	/**
	 * Parsed in the constructor like Amount, so the CouponAmount element is required: text "300"
	 * becomes 300, and absent or blank text throws there.
	 */
	public long getCouponAmount() {
		return couponAmount;
	}
	public String getPayerID() {
		return payerID;
	}
	/**
	 * Stored without the emptiness check used for PayerID, so this returns whatever getNodeText
	 * produced for SplitType.
	 */
	public String getSplitType() {
		return splitType;
	}
	public String getSplitResult() {
		return splitResult;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getResponseMessage() {
		return responseMessage;
	}
	public String getOperatorID() {
		return operatorID;
	}
	public String getStoreID() {
		return storeID;
	}
	public String getTerminalID() {
		return terminalID;
	}

}
