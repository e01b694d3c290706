/*
 * Maps a successful payment reply document onto typed fields. Strings are copied as node text,
 * while way, amount, status, coupon amount and card type are parsed to int or long. Nothing is
 * read unless the inherited code equals PaymentEnvironment.SUCCESS_CODE, so after a failure reply
 * the strings are null and the numbers 0. The getters expose the stored values without change.
 */
package payment.api.tx.scanpay;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;

public class Tx2812Response extends TxBaseResponse {

    private String institutionID;
    private String paymentNo;
    private int paymentWay;
    /**
     * Parsed from the Amount text with Long.parseLong, so "1500" becomes 1500; no unit conversion
     * is done here.
     */
    private long amount;
    private int status;
    private String bankNotificationTime;
    private long couponAmount;
    private int cardType;
    private String expireTime;
    private String payerID;
    private String responseCode;
    private String responseMessage;

    public Tx2812Response(String message, String signature) throws Exception {
        super(message, signature);
    }

    @Override
    protected void process(Document doc) throws Exception {
        if( PaymentEnvironment.SUCCESS_CODE.equals(code) ) {
            institutionID=XmlUtil.getNodeText(doc, "InstitutionID");
            paymentNo = XmlUtil.getNodeText(doc, "PaymentNo");
            // The numeric nodes are parsed in the order written here. If one has text that is not
            // a decimal number, such as an empty CouponAmount, the exception stops process and
            // every field after it stays at its default.
            paymentWay=Integer.parseInt(XmlUtil.getNodeText(doc, "PaymentWay"));
            amount=Long.parseLong(XmlUtil.getNodeText(doc, "Amount"));
            status=Integer.parseInt(XmlUtil.getNodeText(doc, "Status"));
            bankNotificationTime=XmlUtil.getNodeText(doc, "BankNotificationTime");
            couponAmount=Long.parseLong(XmlUtil.getNodeText(doc, "CouponAmount"));
            cardType=Integer.parseInt( XmlUtil.getNodeText(doc, "CardType") );
            expireTime=XmlUtil.getNodeText(doc, "ExpireTime");
            payerID=XmlUtil.getNodeText(doc, "PayerID");
            responseCode=XmlUtil.getNodeText(doc, "ResponseCode");
            responseMessage=XmlUtil.getNodeText(doc, "ResponseMessage");
        }
    }

    public String getInstitutionID() {
        return institutionID;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public long getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getBankNotificationTime() {
        return bankNotificationTime;
    }

    public long getCouponAmount() {
        return couponAmount;
    }

    public int getCardType() {
        return cardType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getPayerID() {
        return payerID;
    }

    public String PayerID() {
        return payerID;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
