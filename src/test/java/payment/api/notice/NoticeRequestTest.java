/*
 * Parses notice documents from raw XML and checks that each of the ten notice request classes
 * reads its own nodes from one shared body. That body carries every node any of them reads, each
 * with a distinct value, so a getter reading the wrong node shows up as a wrong item in the
 * pipe-joined string. Two smaller tests pin down edge cases: a decimal amount makes construction
 * throw, and an empty PayerID reads as null.
 */
package payment.api.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.w3c.dom.Document;

import payment.api.TestSupport;

public class NoticeRequestTest {

	/**
	 * One notice body holding the nodes of all ten notices, each with its own value.
	 */
	private static final String NODES = "<InstitutionID>000020</InstitutionID><PaymentNo>P1</PaymentNo>"
			+ "<Amount>1050</Amount><Status>9</Status><SplitType>OTHER</SplitType><SplitResult>sr</SplitResult>"
			+ "<BankNotificationTime>20261216120000</BankNotificationTime><CardType>2</CardType>"
			+ "<PaymentWay>3</PaymentWay><CouponAmount>50</CouponAmount><OperatorID>op</OperatorID>"
			+ "<StoreID>store</StoreID><TerminalID>term</TerminalID><ResponseCode>00</ResponseCode>"
			+ "<ResponseMessage>ok</ResponseMessage><OrderNo>O1</OrderNo><SourceTxSN>SRC</SourceTxSN>"
			+ "<payedAmount>1000</payedAmount><Udid>udid</Udid><ActiveFlag>F</ActiveFlag><paymentSN>PSN</paymentSN>"
			+ "<PayerBankID>700</PayerBankID><PayerBankNoByPBC>pbc</PayerBankNoByPBC>"
			+ "<PayerAccountName>name</PayerAccountName><payerAccountNumber>6222</payerAccountNumber>"
			+ "<payerBranchName>branch</payerBranchName><payerProvince>prov</payerProvince>"
			+ "<payerCity>city</payerCity><InvalidMessage>invalid</InvalidMessage><TxSN>TX1</TxSN>"
			+ "<TxType>T</TxType><O2OorderNo>O2O</O2OorderNo><PayType>pt</PayType><ReferNumber>ref</ReferNumber>"
			+ "<AccountNumber>acct</AccountNumber><BankTime>bt</BankTime><MerchantID>mid</MerchantID>"
			+ "<BatchNo>batch</BatchNo><SystemTraceNo>trace</SystemTraceNo><Authcode>auth</Authcode>"
			+ "<ScanOrderID>scan</ScanOrderID><TraceNo>tn</TraceNo><TransTime>tt</TransTime>"
			+ "<MerchantName>mname</MerchantName>";

	/**
	 * Wraps the nodes in a Request with a Head and a Body, the same shape for every notice; the
	 * nodes must be well-formed XML or parsing throws before any notice is built.
	 */
	private static Document notice(String nodes) throws Exception {
		return TestSupport.parse("<Request version=\"2.0\"><Head><TxCode>0</TxCode></Head><Body>" + nodes
				+ "</Body></Request>");
	}

	@Test
	public void eachNoticeReadsItsNodes() throws Exception {
		// NODES holds no PayerID node, so this test adds one with the value payer for 1408 and
		// 2818 to read, while notice2818KeepsEmptyPayerIDNull adds an empty one instead.
		Document doc = notice(NODES + "<PayerID>payer</PayerID>");

		Notice1118Request n1118 = new Notice1118Request(doc);
		// Amount, Status and BankNotificationTime come out as 1050, 9 and 20261216120000; each
		// expected string follows the order in which the getters are joined.
		assertEquals("000020|P1|1050|9|OTHER|sr|20261216120000", n1118.getInstitutionID() + "|"
				+ n1118.getPaymentNo() + "|" + n1118.getAmount() + "|" + n1118.getStatus() + "|"
				+ n1118.getSplitType() + "|" + n1118.getSplitResult() + "|" + n1118.getBankNotificationTime());
		Notice1318Request n1318 = new Notice1318Request(doc);
		assertEquals("000020|P1|1050|9|20261216120000", n1318.getInstitutionID() + "|" + n1318.getPaymentNo()
				+ "|" + n1318.getAmount() + "|" + n1318.getStatus() + "|" + n1318.getBankNotificationTime());
		Notice1408Request n1408 = new Notice1408Request(doc);
		// 1408 reads both OrderNo (O1) and PaymentNo (P1), so swapping the two would show up as
		// P1|O1 in the second and third places.
		assertEquals("000020|O1|P1|3|9|2|1050|50|20261216120000|op|store|term|payer|00|ok",
				n1408.getInstitutionID() + "|" + n1408.getOrderNo() + "|" + n1408.getPaymentNo() + "|"
				+ n1408.getPaymentWay() + "|" + n1408.getStatus() + "|" + n1408.getCardType() + "|"
				+ n1408.getAmount() + "|" + n1408.getCouponAmount() + "|" + n1408.getBankNotificationTime() + "|"
				+ n1408.getOperatorID() + "|" + n1408.getStoreID() + "|" + n1408.getTerminalID() + "|"
				+ n1408.getPayerID() + "|" + n1408.getResponseCode() + "|" + n1408.getResponseMessage());
		Notice1455Request n1455 = new Notice1455Request(doc);
		// Tag names are case-sensitive: 1455 reads the lower-case payedAmount node (1000), and
		// 1456 below reads lower-case paymentSN and payerAccountNumber, so NODES must keep exactly
		// that casing.
		assertEquals("000020|SRC|O1|1050|9|1000|udid|F", n1455.getInstitutionID() + "|" + n1455.getSourceTxSN()
				+ "|" + n1455.getOrderNo() + "|" + n1455.getAmount() + "|" + n1455.getStatus() + "|"
				+ n1455.getPayedAmount() + "|" + n1455.getUdid() + "|" + n1455.getActiveFlag());
		Notice1456Request n1456 = new Notice1456Request(doc);
		assertEquals("000020|PSN|SRC|O1|udid|1050|700|pbc|name|6222|branch|prov|city|invalid",
				n1456.getInstitutionID() + "|" + n1456.getPaymentSN() + "|" + n1456.getSourceTxSN() + "|"
				+ n1456.getOrderNo() + "|" + n1456.getUdid() + "|" + n1456.getAmount() + "|"
				+ n1456.getPayerBankID() + "|" + n1456.getPayerBankNoByPBC() + "|" + n1456.getPayerAccountName()
				+ "|" + n1456.getPayerAccountNumber() + "|" + n1456.getPayerBranchName() + "|"
				+ n1456.getPayerProvince() + "|" + n1456.getPayerCity() + "|" + n1456.getInvalidMessage());
		Notice2818Request n2818 = new Notice2818Request(doc);
		assertEquals("000020|P1|1050|9|2|20261216120000|3|50|op|store|term|payer|OTHER|sr|00|ok",
				n2818.getInstitutionID() + "|" + n2818.getPaymentNo() + "|" + n2818.getAmount() + "|"
				+ n2818.getStatus() + "|" + n2818.getCardType() + "|" + n2818.getBankNotificationTime() + "|"
				+ n2818.getPaymentWay() + "|" + n2818.getCouponAmount() + "|" + n2818.getOperatorID() + "|"
				+ n2818.getStoreID() + "|" + n2818.getTerminalID() + "|" + n2818.getPayerID() + "|"
				+ n2818.getSplitType() + "|" + n2818.getSplitResult() + "|" + n2818.getResponseCode() + "|"
				+ n2818.getResponseMessage());
		Notice6061Request n6061 = new Notice6061Request(doc);
		// 6061 reads the O2OorderNo node through getO2oorderNo, giving O2O.
		assertEquals("000020|TX1|9|1050|T|O2O|pt|ref|acct|bt|mid|term|batch|trace|auth|scan",
				n6061.getInstitutionID() + "|" + n6061.getTxSN() + "|" + n6061.getStatus() + "|"
				+ n6061.getAmount() + "|" + n6061.getTxType() + "|" + n6061.getO2oorderNo() + "|"
				+ n6061.getPayType() + "|" + n6061.getReferNumber() + "|" + n6061.getAccountNumber() + "|"
				+ n6061.getBankTime() + "|" + n6061.getMerchantID() + "|" + n6061.getTerminalID() + "|"
				+ n6061.getBatchNo() + "|" + n6061.getSystemTraceNo() + "|" + n6061.getAuthcode() + "|"
				+ n6061.getScanOrderID());
		Notice6062Request n6062 = new Notice6062Request(doc);
		assertEquals("000020|TX1|SRC|9|pt|ref|acct|bt|mid|term|batch|trace|auth|scan",
				n6062.getInstitutionID() + "|" + n6062.getTxSN() + "|" + n6062.getSourceTxSN() + "|"
				+ n6062.getStatus() + "|" + n6062.getPayType() + "|" + n6062.getReferNumber() + "|"
				+ n6062.getAccountNumber() + "|" + n6062.getBankTime() + "|" + n6062.getMerchantID() + "|"
				+ n6062.getTerminalID() + "|" + n6062.getBatchNo() + "|" + n6062.getSystemTraceNo() + "|"
				+ n6062.getAuthcode() + "|" + n6062.getScanOrderID());
		Notice6063Request n6063 = new Notice6063Request(doc);
		assertEquals("000020|TX1|SRC|9|1050|ref|acct|bt|mid|term|batch|trace|auth|scan",
				n6063.getInstitutionID() + "|" + n6063.getTxSN() + "|" + n6063.getSourceTxSN() + "|"
				+ n6063.getStatus() + "|" + n6063.getAmount() + "|" + n6063.getReferNumber() + "|"
				+ n6063.getAccountNumber() + "|" + n6063.getBankTime() + "|" + n6063.getMerchantID() + "|"
				+ n6063.getTerminalID() + "|" + n6063.getBatchNo() + "|" + n6063.getSystemTraceNo() + "|"
				+ n6063.getAuthcode() + "|" + n6063.getScanOrderID());
		Notice7618Request n7618 = new Notice7618Request(doc);
		// 7618 is the only notice here that reads TraceNo and TransTime (tn and tt); it also reads
		// MerchantID and MerchantName.
		assertEquals("000020|P1|1050|9|20261216120000|tn|tt|mid|mname", n7618.getInstitutionID() + "|"
				+ n7618.getPaymentNo() + "|" + n7618.getAmount() + "|" + n7618.getStatus() + "|"
				+ n7618.getBankNotificationTime() + "|" + n7618.getTraceNo() + "|" + n7618.getTransTime() + "|"
				+ n7618.getMerchantID() + "|" + n7618.getMerchantName());
	}

	@Test
	public void nonNumericAmountThrows() throws Exception {
		// Replacing 1050 with 10.50 makes the 2818 constructor throw NumberFormatException, so the
		// amount is parsed as a whole number and a decimal is rejected rather than rounded.
		Document doc = notice(NODES.replace("<Amount>1050</Amount>", "<Amount>10.50</Amount>"));

		assertThrows(NumberFormatException.class, () -> new Notice2818Request(doc));
	}

	@Test
	public void notice2818KeepsEmptyPayerIDNull() throws Exception {
		// An empty PayerID element gives null rather than an empty string, and the other nodes are
		// still read, as ResponseCode 00 shows.
		Notice2818Request notice = new Notice2818Request(notice(NODES + "<PayerID></PayerID>"));

		assertNull(notice.getPayerID());
		assertEquals("00", notice.getResponseCode());
	}
}
