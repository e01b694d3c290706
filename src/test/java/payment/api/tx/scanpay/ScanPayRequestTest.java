/*
 * Builds 2814 and 2813 requests after loading the example config, which registers the signer that
 * process needs. It checks that the message and signature match the XML, the order of the elements
 * in Body, and the text that the set fields produce.
 */
package payment.api.tx.scanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpcn.institution.tools.security.SignatureFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import payment.api.TestSupport;

public class ScanPayRequestTest {

    @BeforeClass
    public static void initialize() throws Exception {
        TestSupport.initializeExampleConfig();
    }

    @Test
    public void tx2814RequestIsSignedXmlWithLimitPayAfterAmount() throws Exception {
        Tx2814Request request = new Tx2814Request();
        request.setInstitutionID("000020");
        request.setPaymentNo("P1");
        request.setPaymentWay("3");
        request.setAmount(100);
        request.setLimitPay("no_credit");
        request.setRemark("备注");
        request.process();

        byte[] plainBytes = request.getRequestPlainText().getBytes("UTF-8");
        // The MIME decoder skips line separators, so this check holds whether or not the library
        // wraps its Base64 output.
        assertTrue(Arrays.equals(plainBytes, Base64.getMimeDecoder().decode(request.getRequestMessage())));
        assertTrue(SignatureFactory.getVerifier("verifier").verify(plainBytes,
                Base64.getMimeDecoder().decode(request.getRequestSignature())));

        Element body = body(TestSupport.parse(request.getRequestPlainText()), "2814");
        assertEquals(Arrays.asList("InstitutionID", "PaymentNo", "PaymentWay", "Amount", "LimitPay", "SplitType",
                "SettlementFlag", "ExpirePeriod", "Subject", "Goods", "OperatorID", "StoreID", "TerminalID",
                "GoodsTag", "Remark"), childNames(body));
        // getTextContent joins the text of every child and unset fields add nothing, so this reads
        // 000020 + P1 + 3 + 100 + no_credit + 备注 in element order.
        assertEquals("000020P13100no_credit备注", body.getTextContent());
    }

    @Test
    public void tx2813RequestPutsLimitPayLast() throws Exception {
        Tx2813Request request = new Tx2813Request();
        request.setUserID("U1");
        request.setMiniAppFlag("1");
        request.setLimitPay("no_credit");
        request.process();

        Element body = body(TestSupport.parse(request.getRequestPlainText()), "2813");
        // In 2813 LimitPay comes last, after MiniAppFlag, while 2814 puts it straight after
        // Amount.
        assertEquals(Arrays.asList("InstitutionID", "PaymentNo", "PaymentWay", "Amount", "SplitType",
                "SettlementFlag", "ExpirePeriod", "Subject", "Goods", "OperatorID", "StoreID", "TerminalID",
                "UserID", "GoodsTag", "Remark", "MiniAppFlag", "LimitPay"), childNames(body));
        assertEquals("U1|1|no_credit", text(body, "UserID") + "|" + text(body, "MiniAppFlag") + "|"
                + text(body, "LimitPay"));
    }

    /**
     * Checks the Request root, its version and Head/TxCode, and returns Body.
     */
    private static Element body(Document doc, String txCode) {
        Element request = doc.getDocumentElement();
        assertEquals("Request", request.getTagName());
        assertEquals("2.0", request.getAttribute("version"));
        assertEquals(Arrays.asList("Head", "Body"), childNames(request));
        // The check just above makes the first child Head, and its text is its TxCode alone.
        assertEquals(txCode, request.getFirstChild().getTextContent());
        return (Element) request.getLastChild();
    }

    private static String text(Element body, String name) {
        // Takes the first element of that name anywhere under body; if there is none, item(0) is
        // null and the call throws NullPointerException.
        return body.getElementsByTagName(name).item(0).getTextContent();
    }

    private static List<String> childNames(Node node) {
        List<String> names = new ArrayList<String>();
        // Text nodes are listed as #text, so any whitespace between elements would make the name
        // lists fail.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            names.add(child.getNodeName());
        }
        return names;
    }
}
