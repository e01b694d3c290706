package payment.api.tx.scanpay;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;

/**
 * 
 *  @ClassName: Tx2820Response 
 *  @Description: 撤销接口返回信息
 */ 

public class Tx2820Response extends TxBaseResponse {

    /**
     * Every field below is set only when the code is "2000". Otherwise strings stay null and
     * numbers stay 0, and for status and cardType that 0 coincides with a real code.
     */
    private String institutionID;

    private String paymentNo;//撤销订单号

    private int paymentWay;//3-微信, 4-支付宝, 5- QQ钱包, 6 京东钱包,7 翼支付, 
                           //8 微信公众号 9-微信纯网关 10-银联条码

    private long amount;//支付金额

    private long refundAmount;

    private String remark;//备注

    private int status;//状态 0 等待支付 1 支付成功 2 支付失败 3 已关闭 4 撤销处理中-需要再次调用撤销接口 5 已撤销

    /**
     * @fieldName: cardType
     * @Description:支付方式
     * 0--非卡(微信or支付宝)

     * 1--（借记）卡 2--信用卡

     * 5--现金支付
     */

    private int cardType;

    /**
     * @fieldName: bankNotificationTime
     * @Description:银行通知返回时间 yyyyMMddHHmmss
     */

    private String bankNotificationTime;

    /**
     * @fieldName: goods
     * @Description:商品描述
     */

    private String goods;

    /**
     * Holds 0 both when DiscountAmount is absent and when it is reported as 0. The two cases
     * cannot be told apart after parsing.
     */
    private long discountAmount;//参与优惠的金额

    /**
     * @fieldName: couponAmount
     * @Description:优惠金额
     */

    private long couponAmount;

    /**
     * @fieldName: operatorID
     * @Description:操作员号
     */

    private String operatorID;

    private String storeID;//门店号

    private String terminalID;//终端号

    private String splitType;//拆单类型 UNION 银联单品直连 OTHER 其他


    /**
     * @fieldName: payerID
     * @Description: 付款用户标识(例如：微信用户、支付宝用户的ID)
     */

    private String payerID;
    
    private String splitResult;//拆单结果

    /**
     * @fieldName: responseCode
     * @Description:返回代码
     */

    private String responseCode;

    /**
     * @fieldName: responseMessage
     * @Description:返回描述
     */

    private String responseMessage;

    public Tx2820Response(String message, String signature)
            throws Exception {
        super(message, signature);
    }

    @Override
    protected void process(Document doc) throws Exception {
        // PaymentWay, Amount, RefundAmount, Status, CardType and CouponAmount are parsed with no
        // null check. Missing or non-numeric text throws NumberFormatException, and every field
        // after that point stays unset.
        if(PaymentEnvironment.SUCCESS_CODE.equals(code)){
            this.institutionID=XmlUtil.getNodeText(doc,"InstitutionID");
            this.paymentNo=XmlUtil.getNodeText(doc,"PaymentNo");
            this.paymentWay=Integer.parseInt(XmlUtil.getNodeText(doc,"PaymentWay"));
            this.amount=Long.parseLong(XmlUtil.getNodeText(doc,"Amount"));
            this.refundAmount=Long.parseLong(XmlUtil.getNodeText(doc,"RefundAmount"));
            this.remark=XmlUtil.getNodeText(doc,"Remark");
            this.status=Integer.parseInt(XmlUtil.getNodeText(doc,"Status"));
            this.splitType=XmlUtil.getNodeText(doc,"SplitType");
            this.splitResult=XmlUtil.getNodeText(doc,"SplitResult");
            this.cardType=Integer.parseInt(XmlUtil.getNodeText(doc,"CardType"));
            this.bankNotificationTime=XmlUtil.getNodeText(doc,"BankNotificationTime");
            this.goods=XmlUtil.getNodeText(doc,"Goods");
            // DiscountAmount is the only optional number: null text keeps 0. An empty string is
            // not null, so "" still reaches parseLong and throws.
            String discountAmountStr=XmlUtil.getNodeText(doc,"DiscountAmount");
           if(discountAmountStr!=null){
               this.discountAmount=Long.parseLong(discountAmountStr);
            }

            // Unlike DiscountAmount, a missing CouponAmount throws here.
            this.couponAmount=Long.parseLong(XmlUtil.getNodeText(doc, "CouponAmount"));
            this.operatorID=XmlUtil.getNodeText(doc, "OperatorID");
            this.storeID=XmlUtil.getNodeText(doc, "StoreID");
            this.terminalID=XmlUtil.getNodeText(doc, "TerminalID");
            this.payerID = XmlUtil.getNodeText(doc, "PayerID");
            this.responseCode=XmlUtil.getNodeText(doc, "ResponseCode");
            this.responseMessage=XmlUtil.getNodeText(doc, "ResponseMessage");
        }
    }

    /**
     * @return the institutionID
     */
    public String getInstitutionID() {
        return institutionID;
    }

    /**
     * @return the paymentNo
     */
    public String getPaymentNo() {
        return paymentNo;
    }

    /**
     * @return the paymentWay
     */
    public int getPaymentWay() {
        return paymentWay;
    }

    /**
     * @return the amount
     */
    public long getAmount() {
        return amount;
    }

    /**
     * @return the refundAmount
     */
    public long getRefundAmount() {
        return refundAmount;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return the cardType
     */
    public int getCardType() {
        return cardType;
    }

    /**
     * @return the bankNotificationTime
     */
    public String getBankNotificationTime() {
        return bankNotificationTime;
    }

    /**
     * @return the goods
     */
    public String getGoods() {
        return goods;
    }


    /**
     * @return the discountAmount
     */
    public long getDiscountAmount() {
        return discountAmount;
    }

    /**
     * @return the couponAmount
     */
    public long getCouponAmount() {
        return couponAmount;
    }

    /**
     * @return the payerID
     */
    public String getPayerID() {
        return payerID;
    }

    /**
     * @return the responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @return the responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @return the operatorID
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * @return the storeID
     */
    public String getStoreID() {
        return storeID;
    }

    /**
     * @return the terminalID
     */
    public String getTerminalID() {
        return terminalID;
    }

    /**
     * @return the splitType
     */
    public String getSplitType() {
        return splitType;
    }

    public String getSplitResult() {
        return splitResult;
    }
}
