package payment.api.tx;

import cpcn.institution.tools.security.SignatureFactory;
import cpcn.institution.tools.util.Base64;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Base of the request classes. process() builds the request document and hands it to
 * postProcess, which keeps its XML text, the Base64 message and the Base64 signature to send.
 */
public abstract class TxBaseRequest {

    protected String txCode;

    private String requestPlainText;

    private String requestMessage;

    private String requestSignature;

    public abstract void process() throws Exception;

    /**
     * The message is the Base64 of the UTF-8 XML, signed by the "signer" that
     * PaymentEnvironment.initialize registers.
     */
    protected void postProcess(Document doc) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
        requestPlainText = writer.toString();

        byte[] plainBytes = requestPlainText.getBytes("UTF-8");
        requestMessage = new String(Base64.encode(plainBytes), "UTF-8");
        byte[] signature = SignatureFactory.getSigner("signer").sign(plainBytes);
        requestSignature = new String(Base64.encode(signature), "UTF-8");
    }

    public String getRequestPlainText() {
        return requestPlainText;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public String getRequestSignature() {
        return requestSignature;
    }
}
