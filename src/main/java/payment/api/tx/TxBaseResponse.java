package payment.api.tx;

import cpcn.institution.tools.security.SignatureFactory;
import cpcn.institution.tools.util.Base64;
import cpcn.institution.tools.util.XmlUtil;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Base of the response classes. The constructor decodes the Base64 message, verifies it against
 * the Base64 signature with the "verifier" that PaymentEnvironment.initialize registers, reads
 * Head/Code and Head/Message, and then calls process with the parsed document.
 */
public abstract class TxBaseResponse {

    protected String code;

    protected String message;

    private String responsePlainText;

    public TxBaseResponse(String responseMessage, String responseSignature) throws Exception {
        byte[] plainBytes = Base64.decode(responseMessage.getBytes("UTF-8"));
        responsePlainText = new String(plainBytes, "UTF-8");

        byte[] signature = Base64.decode(responseSignature.getBytes("UTF-8"));
        if (!SignatureFactory.getVerifier("verifier").verify(plainBytes, signature)) {
            throw new Exception("Failed to verify the response signature");
        }

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(plainBytes));
        code = XmlUtil.getNodeText(doc, "Code");
        message = XmlUtil.getNodeText(doc, "Message");
        process(doc);
    }

    protected abstract void process(Document doc) throws Exception;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResponsePlainText() {
        return responsePlainText;
    }
}
