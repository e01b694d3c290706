/*
 * Reads one incoming notice message out of a parsed DOM Document and keeps its seven values for
 * read-only access. The constructor fetches each element's text by name through
 * XmlUtil.getNodeText. Amount and Status go through Long.parseLong and Integer.parseInt, so a
 * missing or non-numeric value for either makes construction throw NumberFormatException. The
 * string fields are stored as returned, and with no setters nothing changes after construction.
 */
package payment.api.notice;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

/**
 * 验签回执请求报文
 */
public class Notice1118Request{



   //机构号
   private String institutionID;
   //交易流水号（每次支付唯一，用于标识该次支付）
   private String paymentNo;
   //交易金额（分为单位，不带任何符号）
   private long amount;
   //交易状态
   private int status;
   //拆分结果类型
   private String splitType;
   //拆分结果信息
   private String splitResult;
   //银行回执请求时间
   private String bankNotificationTime;

	/**
	 * 构造函数：从响应内容进行组装，对应节点不存在，则赋值为null
	 * @param requestDoc
	 * @throws Exception
	 */
    public Notice1118Request(Document requestDoc) throws Exception {

    	// 机构号
		this.institutionID = XmlUtil.getNodeText(requestDoc,"InstitutionID");
        // 交易流水号
		this.paymentNo = XmlUtil.getNodeText(requestDoc, "PaymentNo");
        // 交易金额
		this.amount = Long.parseLong(XmlUtil.getNodeText(requestDoc,"Amount"));
        // 交易状态
		this.status = Integer.parseInt(XmlUtil.getNodeText(requestDoc,"Status"));
        // 拆分结果类型
		this.splitType = XmlUtil.getNodeText(requestDoc, "SplitType");
    	// 拆分结果信息
		this.splitResult = XmlUtil.getNodeText(requestDoc, "SplitResult");
    	// 银行回执请求时间
		this.bankNotificationTime = XmlUtil.getNodeText(requestDoc, "BankNotificationTime");
    }
    
	public String getInstitutionID() {
		return institutionID;
	}
	public String getPaymentNo() {
		return paymentNo;
	}
	/**
	 * Holds the parsed number, e.g. Amount text "2500" yields 2500; text beyond the long range
	 * fails in the constructor instead.
	 */
	public long getAmount() {
		return amount;
	}
	public int getStatus() {
		return status;
	}
	public String getSplitType() {
		return splitType;
	}
	public String getSplitResult() {
		return splitResult;
	}
	public String getBankNotificationTime() {
		return bankNotificationTime;
	}

}
