/*
 * Builds responses signed with the example config's key through TestSupport.signedResponse and
 * checks what each scan-pay response class reads from Body. Each test joins the getters with
 * pipes, so one assertion covers every field. Further cases cover an absent DiscountAmount, a code
 * other than 2000 that leaves the body unread, and a message paired with another message's
 * signature.
 */
package payment.api.tx.scanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.BeforeClass;
import org.junit.Test;

import payment.api.TestSupport;

public class ScanPayResponseTest {

    /**
     * BODY_2820 has no DiscountAmount node, so one test appends it and another leaves it out.
     */
    private static final String BODY_2820 = "<InstitutionID>000020</InstitutionID><PaymentNo>P1</PaymentNo>"
            + "<PaymentWay>4</PaymentWay><Amount>1000</Amount><RefundAmount>300</RefundAmount><Remark>r</Remark>"
            + "<Status>5</Status><SplitType>OTHER</SplitType><SplitResult>ok</SplitResult><CardType>2</CardType>"
            + "<BankNotificationTime>20261216120000</BankNotificationTime><Goods>g</Goods>"
            + "<CouponAmount>20</CouponAmount><OperatorID>o</OperatorID><StoreID>s</StoreID>"
            + "<TerminalID>t</TerminalID><PayerID>payer</PayerID><ResponseCode>00</ResponseCode>"
            + "<ResponseMessage>done</ResponseMessage>";

    @BeforeClass
    public static void initialize() throws Exception {
        // Registers the signer that signedResponse uses and the verifier that the response
        // constructors check against.
        TestSupport.initializeExampleConfig();
    }

    @Test
    public void tx2811ResponseReadsTheCodeUrl() throws Exception {
        String[] signed = TestSupport.signedResponse("2000", "<InstitutionID>000020</InstitutionID><Status>0</Status>"
                + "<SplitType>UNION</SplitType><SplitResult>sr</SplitResult><CodeUrl>weixin://pay</CodeUrl>"
                + "<ImageUrl>https://localhost/qr.png</ImageUrl><ExpireTime>20261216130000</ExpireTime>"
                + "<ResponseCode>00</ResponseCode><ResponseMessage>ok</ResponseMessage>");
        Tx2811Response response = new Tx2811Response(signed[0], signed[1]);

        // Code comes from Head/Code, and Message is msg because signedResponse puts that into
        // every response.
        assertEquals("2000", response.getCode());
        assertEquals("msg", response.getMessage());
        assertEquals("000020|0|UNION|sr|weixin://pay|https://localhost/qr.png|20261216130000|00|ok",
                response.getInstitutionID() + "|" + response.getStatus() + "|" + response.getSplitType() + "|"
                + response.getSplitResult() + "|" + response.getCodeUrl() + "|" + response.getImageUrl() + "|"
                + response.getExpireTime() + "|" + response.getResponseCode() + "|" + response.getResponseMessage());
    }

    @Test
    public void tx2812ResponseReadsThePaymentResult() throws Exception {
        String[] signed = TestSupport.signedResponse("2000", "<InstitutionID>000020</InstitutionID><PaymentNo>P1</PaymentNo>"
                + "<PaymentWay>3</PaymentWay><Amount>1000</Amount><Status>1</Status>"
                + "<BankNotificationTime>20261216120000</BankNotificationTime><CouponAmount>20</CouponAmount>"
                + "<CardType>1</CardType><ExpireTime>20261216130000</ExpireTime><PayerID>payer</PayerID>"
                + "<ResponseCode>00</ResponseCode><ResponseMessage>ok</ResponseMessage>");
        Tx2812Response response = new Tx2812Response(signed[0], signed[1]);

        assertEquals("000020|P1|3|1000|1|20261216120000|20|1|20261216130000|payer|00|ok",
                response.getInstitutionID() + "|" + response.getPaymentNo() + "|" + response.getPaymentWay() + "|"
                + response.getAmount() + "|" + response.getStatus() + "|" + response.getBankNotificationTime() + "|"
                + response.getCouponAmount() + "|" + response.getCardType() + "|" + response.getExpireTime() + "|"
                + response.getPayerID() + "|" + response.getResponseCode() + "|" + response.getResponseMessage());
    }

    @Test
    public void tx2813And2814ResponsesReadTheScanResult() throws Exception {
        String body = "<InstitutionID>000020</InstitutionID><PaymentNo>P1</PaymentNo><Status>4</Status>"
                + "<AuthCode>134</AuthCode><SplitType>OTHER</SplitType><SplitResult>sr</SplitResult>"
                + "<ExpireTime>20261216130000</ExpireTime><ResponseCode>00</ResponseCode>"
                + "<ResponseMessage>ok</ResponseMessage>";
        String[] signed = TestSupport.signedResponse("2000", body);
        Tx2813Response tx2813 = new Tx2813Response(signed[0], signed[1]);
        // Both classes parse the same signed body; 2814 also reads PaymentNo, which the 2813
        // expectation leaves out.
        Tx2814Response tx2814 = new Tx2814Response(signed[0], signed[1]);

        assertEquals("000020|4|134|OTHER|sr|20261216130000|00|ok",
                tx2813.getInstitutionID() + "|" + tx2813.getStatus() + "|" + tx2813.getAuthCode() + "|"
                + tx2813.getSplitType() + "|" + tx2813.getSplitResult() + "|" + tx2813.getExpireTime() + "|"
                + tx2813.getResponseCode() + "|" + tx2813.getResponseMessage());
        assertEquals("000020|P1|4|134|OTHER|sr|20261216130000|00|ok",
                tx2814.getInstitutionID() + "|" + tx2814.getPaymentNo() + "|" + tx2814.getStatus() + "|"
                + tx2814.getAuthCode() + "|" + tx2814.getSplitType() + "|" + tx2814.getSplitResult() + "|"
                + tx2814.getExpireTime() + "|" + tx2814.getResponseCode() + "|" + tx2814.getResponseMessage());
    }

    @Test
    public void tx2820ResponseReadsTheCancellation() throws Exception {
        // With DiscountAmount 700 appended, it appears between Goods and CouponAmount in the
        // joined string.
        String[] signed = TestSupport.signedResponse("2000", BODY_2820 + "<DiscountAmount>700</DiscountAmount>");
        Tx2820Response response = new Tx2820Response(signed[0], signed[1]);

        assertEquals("000020|P1|4|1000|300|r|5|OTHER|ok|2|20261216120000|g|700|20|o|s|t|payer|00|done",
                response.getInstitutionID() + "|" + response.getPaymentNo() + "|" + response.getPaymentWay() + "|"
                + response.getAmount() + "|" + response.getRefundAmount() + "|" + response.getRemark() + "|"
                + response.getStatus() + "|" + response.getSplitType() + "|" + response.getSplitResult() + "|"
                + response.getCardType() + "|" + response.getBankNotificationTime() + "|" + response.getGoods() + "|"
                + response.getDiscountAmount() + "|" + response.getCouponAmount() + "|" + response.getOperatorID() + "|"
                + response.getStoreID() + "|" + response.getTerminalID() + "|" + response.getPayerID() + "|"
                + response.getResponseCode() + "|" + response.getResponseMessage());
    }

    @Test
    public void tx2820ResponseWithoutDiscountAmountGivesZero() throws Exception {
        String[] signed = TestSupport.signedResponse("2000", BODY_2820);

        // An absent DiscountAmount gives 0 rather than throwing.
        assertEquals(0, new Tx2820Response(signed[0], signed[1]).getDiscountAmount());
    }

    @Test
    public void nonSuccessCodeLeavesTheFieldsUnset() throws Exception {
        // Code 2001 rather than 2000 leaves the body unread: even the non-numeric Amount x does
        // not make construction fail, InstitutionID stays null and the amount stays 0.
        String[] signed = TestSupport.signedResponse("2001", "<InstitutionID>000020</InstitutionID><PaymentNo>P1</PaymentNo>"
                + "<Amount>x</Amount>");
        Tx2812Response response = new Tx2812Response(signed[0], signed[1]);

        assertEquals("2001", response.getCode());
        assertNull(response.getInstitutionID());
        assertEquals(0, response.getAmount());
    }

    @Test
    public void responseWhoseSignatureDoesNotMatchThrows() throws Exception {
        String[] signed = TestSupport.signedResponse("2000", "<Status>1</Status>");
        String[] other = TestSupport.signedResponse("2000", "<Status>2</Status>");

        // The message of the Status 2 response paired with the signature of the Status 1 response
        // fails verification, so the constructor throws before parsing.
        assertThrows(Exception.class, () -> new Tx2814Response(other[0], signed[1]));
    }
}
