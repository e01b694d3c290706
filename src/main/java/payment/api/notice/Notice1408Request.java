/*
 * Copies fifteen element values from a parsed notice Document into string fields, one
 * XmlUtil.getNodeText call per element, and exposes them through getters only. Unlike the notices
 * that parse Amount and Status to numbers, every value here stays as text, including Amount,
 * CouponAmount and Status. The constructor therefore does no numeric conversion, and the caller
 * decides how to interpret or validate the values. The optional elements (operator, store,
 * terminal, payer, response code and message) are read the same way as the required ones, with no
 * presence check.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 支付回执请求报文
 */
public class Notice1408Request{

	   //机构号
	   private String institutionID;
	   //订单号
	   private String orderNo;
	   //交易流水号（每次支付唯一，用于标识该次支付）
	   private String paymentNo;
	   // 支付方式
	   private String paymentWay;
	   //交易状态（9-交易成功   10-交易失败   ）
	   private String status;
 	   //卡类型
	   private String cardType;
	   //交易金额（分为单位，不带任何符号）
	   private String amount;
	   //优惠金额
	   private String couponAmount;
	   //银行回执请求时间
	   private String bankNotificationTime;
	   
 	   //操作员ID(非必填)
	   private String operatorID;
	   //门店ID(非必填)
	   private String storeID;
	   //机具ID 非必填
	   private String terminalID;
	   
	   //支付人ID（非必填支付人ID）
	   private String payerID;
	   
	   //03投诉号码（非必填 只有在是交易不成功或者疑似风险时，才不允许为空）
 	   //04风险编码(非必填 只有在是交易不成功或者疑似风险时，才不允许为空)
	   //回执响应码
	   private String responseCode;
	   //响应说明 
	   private String responseMessage;
	   

		/**
		 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
		 * @param requestDoc
		 * @throws Exception
		 */
	    public Notice1408Request(Document requestDoc) throws Exception {
	    	
	    	// 机构号
	    	institutionID = XmlUtil.getNodeText(requestDoc, "InstitutionID");
	    	// 订单号
	    	orderNo = XmlUtil.getNodeText(requestDoc,"OrderNo");
	    	// 交易流水号
	    	paymentNo = XmlUtil.getNodeText(requestDoc, "PaymentNo");
	    	// 支付方式
	    	paymentWay = XmlUtil.getNodeText(requestDoc,"PaymentWay");
	    	// 交易状态
	    	status = XmlUtil.getNodeText(requestDoc,"Status");
	    	// 卡类型
	    	cardType = XmlUtil.getNodeText(requestDoc,"CardType");
	    	// 交易金额
	    	amount = XmlUtil.getNodeText(requestDoc,"Amount");
	    	// 优惠金额
	    	couponAmount = XmlUtil.getNodeText(requestDoc,"CouponAmount");
	    	// 银行回执时间
	    	bankNotificationTime = XmlUtil.getNodeText(requestDoc,"BankNotificationTime");

	    	// 操作员ID(非必填)
	    	operatorID = XmlUtil.getNodeText(requestDoc, "OperatorID");
	    	// 门店ID(非必填)
	    	storeID = XmlUtil.getNodeText(requestDoc,"StoreID");
	    	// 机具ID(非必填)
	    	terminalID = XmlUtil.getNodeText(requestDoc, "TerminalID");
	    	
	    	// 支付人ID（非必填支付人ID）
	        payerID = XmlUtil.getNodeText(requestDoc, "PayerID");

	    	// 回执响应码
	    	responseCode = XmlUtil.getNodeText(requestDoc, "ResponseCode");
	    	// 响应说明
	    	responseMessage = XmlUtil.getNodeText(requestDoc, "ResponseMessage");
	    }

	    
		public String getInstitutionID() {
			return institutionID;
		}
		public String getPaymentNo() {
			return paymentNo;
		}
		public String getBankNotificationTime() {
			return bankNotificationTime;
		}
		/**
		 * Optional element; whatever getNodeText returned for PayerID is passed through unchanged.
		 */
		public String getPayerID() {
			return payerID;
		}
		public String getResponseCode() {
			return responseCode;
		}
		public String getResponseMessage() {
			return responseMessage;
		}


		public String getOrderNo() {
			return orderNo;
		}


		public String getPaymentWay() {
			return paymentWay;
		}


		/**
		 * Status is kept as text, so callers compare strings, e.g. "9".equals(getStatus()), not
		 * ints.
		 */
		public String getStatus() {
			return status;
		}


		public String getCardType() {
			return cardType;
		}


		/**
		 * Amount stays unparsed text in fen per the field comment; a caller needing arithmetic
		 * must parse it first, e.g. "1999" to 1999.
		 */
		public String getAmount() {
			return amount;
		}
         
         /**
          * Kept separate from Amount; the two are not subtracted or combined here.
          */
         public String getCouponAmount() {
			return couponAmount;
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
