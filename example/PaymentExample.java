import cpcn.institution.tools.security.SignatureFactory;
import cpcn.institution.tools.util.Base64;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.scanpay.Tx2814Request;
import payment.api.tx.scanpay.Tx2814Response;

/**
 * Sets the library up from a config folder, builds a signed 2814 request, and parses a signed 2814
 * response. The example config's one key pair stands for both sides, so the response is signed
 * here as the platform would sign it.
 */
public class PaymentExample {

    public static void main(String[] args) throws Exception {
        PaymentEnvironment.initialize(args[0]);

        Tx2814Request request = new Tx2814Request();
        request.setInstitutionID("000020");
        request.setPaymentNo("20261216000001");
        request.setPaymentWay("3");
        request.setAmount(100);
        request.setSubject("Coffee");
        request.process();
        System.out.println("Request XML: " + request.getRequestPlainText());
        System.out.println("Request message: " + request.getRequestMessage());
        System.out.println("Request signature: " + request.getRequestSignature());

        String responseXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<Response version=\"2.0\"><Head><Code>2000</Code><Message>OK</Message></Head>"
                + "<Body><InstitutionID>000020</InstitutionID><PaymentNo>20261216000001</PaymentNo>"
                + "<Status>1</Status><ResponseCode>00</ResponseCode></Body></Response>";
        byte[] responseBytes = responseXml.getBytes("UTF-8");
        String message = new String(Base64.encode(responseBytes), "UTF-8");
        String signature = new String(Base64.encode(SignatureFactory.getSigner("signer").sign(responseBytes)), "UTF-8");

        Tx2814Response response = new Tx2814Response(message, signature);
        System.out.println("Response code: " + response.getCode());
        System.out.println("Response status: " + response.getStatus());
        System.out.println("Response payment number: " + response.getPaymentNo());
    }
}
