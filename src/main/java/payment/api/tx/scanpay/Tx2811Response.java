/*
 * Holds the fields of a payment reply. The constructor hands the raw message and signature to
 * TxBaseResponse, and the overridden process copies XML node texts into the fields only when the
 * inherited code equals PaymentEnvironment.SUCCESS_CODE. On any other code every field keeps its
 * Java default, null or 0, and the getters return whatever was stored.
 */
package payment.api.tx.scanpay;

import cpcn.institution.tools.util.XmlUtil;

import org.w3c.dom.Document;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;

public class Tx2811Response extends TxBaseResponse {

    private String institutionID;//接入机构代码
    /**
     * Stays 0 when the code is not the success code, which is also the value listed for waiting to
     * pay, so read code before trusting it.
     */
    private int status;//状态 0 等待支付 1 支付成功 2 支付失败 3 已关闭
    private String splitType;//拆单类型
    private String splitResult;//拆单结果
    private String codeUrl;//支付链接
    private String imageUrl;//循环支付的二维码图片显示地址
    private String expireTime;//过期时间 yyyyMMddHHmmss
    private String responseCode;//错误代码
    private String responseMessage;//错误代码描述

    public Tx2811Response(String message, String signature) throws Exception {
        super(message, signature);
    }

    @Override
    protected void process(Document doc) throws Exception {
        if (PaymentEnvironment.SUCCESS_CODE.equals(code)) {
            this.institutionID = XmlUtil.getNodeText(doc, "InstitutionID");
            // Integer.parseInt rejects text that is not a plain decimal integer, such as "1 " with
            // a trailing space; the exception ends process, leaving splitType and every later
            // field unset.
            this.status = Integer.parseInt(XmlUtil.getNodeText(doc, "Status"));
            this.splitType = XmlUtil.getNodeText(doc, "SplitType");
            this.splitResult = XmlUtil.getNodeText(doc, "SplitResult");
            this.codeUrl = XmlUtil.getNodeText(doc, "CodeUrl");
            this.imageUrl = XmlUtil.getNodeText(doc, "ImageUrl");
            this.expireTime = XmlUtil.getNodeText(doc, "ExpireTime");
            this.responseCode = XmlUtil.getNodeText(doc, "ResponseCode");
            this.responseMessage = XmlUtil.getNodeText(doc, "ResponseMessage");
        }
    }

    public String getInstitutionID() {
        return institutionID;
    }

    public int getStatus() {
        return status;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public String getSplitType() {
        return splitType;
    }

    public String getSplitResult() {
        return splitResult;
    }
}
