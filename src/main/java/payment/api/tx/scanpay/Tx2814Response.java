/*
 * Fills the institution, order number, status, auth code, split, expiry and response fields from a
 * reply document. All of this happens inside process, and only when the inherited code equals
 * PaymentEnvironment.SUCCESS_CODE. Every field except status is copied as raw node text; status
 * goes through Integer.parseInt. Fields that were never filled read back as null, and status as 0.
 */
package payment.api.tx.scanpay;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;

public class Tx2814Response extends TxBaseResponse{

    private String institutionID;//接入机构代码

    /**
     * Copied as the node text with no parsing or check.
     */
    private String paymentNo;//商户交易单号

    private int status;//'状态 0 等待支付 1 支付成功 2 支付失败 3已关闭 4 撤销处理中-需要再次调用撤销接口 5 已撤销',

    private String authCode;//二维码,

    private String splitType;//拆单类型 UNION 银联单品直连 OTHER 其他

    private String splitResult;//拆单结果

    private String expireTime;//过期时间 格式：yyyyMMddHHmmss

    private String responseCode;//错误代码

    private String responseMessage;//错误代码描述


    public Tx2814Response(String message, String signature)
            throws Exception {
        super(message, signature);
    }

    @Override
    protected void process(Document doc) throws Exception {
        if (PaymentEnvironment.SUCCESS_CODE.equals(code)){
            this.institutionID=XmlUtil.getNodeText(doc,"InstitutionID");
            this.paymentNo=XmlUtil.getNodeText(doc,"PaymentNo");
            // Status text that is not a decimal integer, such as "paid", makes parseInt throw. At
            // that point institutionID and paymentNo are already set, but the fields after status
            // are not.
            this.status=Integer.parseInt(XmlUtil.getNodeText(doc,"Status"));
            this.authCode=XmlUtil.getNodeText(doc,"AuthCode");
            this.splitType=XmlUtil.getNodeText(doc,"SplitType");
            this.splitResult=XmlUtil.getNodeText(doc,"SplitResult");
            this.expireTime=XmlUtil.getNodeText(doc,"ExpireTime");
            this.responseCode=XmlUtil.getNodeText(doc,"ResponseCode");
            this.responseMessage=XmlUtil.getNodeText(doc,"ResponseMessage");
        }
    }

    public String getInstitutionID() {
        return institutionID;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    /**
     * Returns 0 both for a reply in status 0 and for a reply whose code was not the success code.
     */
    public int getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getSplitType() {
        return splitType;
    }
    public String getSplitResult() {
        return splitResult;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }



}
