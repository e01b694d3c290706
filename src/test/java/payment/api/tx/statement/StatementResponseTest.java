/*
 * Checks that the statement responses for 1810, 1811, 1820 and 1821 turn a signed reply into Tx
 * objects. Each test builds an XML body, has TestSupport sign it, and passes both returned strings
 * to a response constructor. It then compares flattened strings of the parsed fields. The 1810
 * response also reads a Base64 gzip of comma-separated rows, and the 1820/1821 responses group Tx
 * under SubInstitution elements.
 */
package payment.api.tx.statement;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import payment.api.TestSupport;
import payment.api.vo.SubInstitution;
import payment.api.vo.Tx;

public class StatementResponseTest {

	@BeforeClass
	public static void initialize() throws Exception {
		// Runs once before any test, ahead of every response constructor.
		TestSupport.initializeExampleConfig();
	}

	private static String tx(String txSn, long amount) {
		// Amounts are derived so each field is distinct: amount 100 gives InstitutionAmount 99 and
		// PaymentAmount 98, as in the expected "100,99,98".
		return "<Tx><TxType>2011</TxType><TxSn>" + txSn + "</TxSn><TxAmount>" + amount + "</TxAmount>"
				+ "<InstitutionAmount>" + (amount - 1) + "</InstitutionAmount><PaymentAmount>" + (amount - 2)
				+ "</PaymentAmount><InstitutionFee>1</InstitutionFee><Remark>r</Remark><SplitType>OTHER</SplitType>"
				+ "<SettlementFlag>0001</SettlementFlag><SplitResult>sr</SplitResult>"
				+ "<BankNotificationTime>20261216120000</BankNotificationTime></Tx>";
	}

	/**
	 * Joins the eleven fields in the same order as a gzip row, so parsed rows and XML nodes
	 * compare as the same text; an unset field prints as "null".
	 */
	private static String describe(Tx tx) {
		return tx.getTxType() + "," + tx.getTxSn() + "," + tx.getTxAmount() + "," + tx.getInstitutionAmount() + ","
				+ tx.getPaymentAmount() + "," + tx.getInstitutionFee() + "," + tx.getRemark() + ","
				+ tx.getSplitType() + "," + tx.getSettlementFlag() + "," + tx.getSplitResult() + ","
				+ tx.getBankNotificationTime();
	}

	private static List<String> describe(List<Tx> txList) {
		List<String> rows = new ArrayList<String>();
		for (Tx tx : txList) {
			rows.add(describe(tx));
		}
		return rows;
	}

	@Test
	public void tx1810ResponseReadsTxNodes() throws Exception {
		String[] signed = TestSupport.signedResponse("2000", tx("SN1", 100) + tx("SN2", 200));
		Tx1810Response response = new Tx1810Response(signed[0], signed[1]);

		assertEquals(2, response.getTxList().size());
		assertEquals("2011,SN1,100,99,98,1,r,OTHER,0001,sr,20261216120000", describe(response.getTxList().get(0)));
		assertEquals("SN2", response.getTxList().get(1).getTxSn());
	}

	@Test
	public void tx1810ResponseReadsGzipRowsOfNineAndElevenFieldsOnly() throws Exception {
		// Only rows of nine or eleven fields are expected back: SN3 has ten, SN4 twelve, and the
		// blank line none. SN5 ends in a comma, which counts as an eleventh, empty field.
		String rows = "2011,SN1,100,99,98,1,r,OTHER,0001\r\n"
				+ "2011,SN2,200,199,198,1,r,UNION,0002,sr,20261216120000\r\n"
				+ "2011,SN3,300,299,298,1,r,OTHER,0001,sr\r\n"
				+ "2011,SN5,500,499,498,1,r,OTHER,0001,sr,\r\n"
				+ "\r\n"
				+ "2011,SN4,400,399,398,1,r,OTHER,0001,sr,20261216120000,extra";
		ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(gzipped);
		gzip.write(rows.getBytes("UTF-8"));
		gzip.close();
		String gzipData = Base64.getEncoder().encodeToString(gzipped.toByteArray());
		// The body holds both GzipData and a Tx node for SN9. SN9 is absent from the expected
		// list, so the gzip rows are what the list holds.
		String[] signed = TestSupport.signedResponse("2000", "<GzipData>" + gzipData + "</GzipData>" + tx("SN9", 900));
		Tx1810Response response = new Tx1810Response(signed[0], signed[1]);

		assertEquals(gzipData, response.getGzipData());
		List<String> expected = new ArrayList<String>();
		// A nine-field row leaves SplitResult and BankNotificationTime unset, which shows as null,
		// null.
		expected.add("2011,SN1,100,99,98,1,r,OTHER,0001,null,null");
		expected.add("2011,SN2,200,199,198,1,r,UNION,0002,sr,20261216120000");
		expected.add("2011,SN5,500,499,498,1,r,OTHER,0001,sr,");
		assertEquals(expected, describe(response.getTxList()));
	}

	@Test
	public void tx1811ResponseReadsTotalCountAndTxNodes() throws Exception {
		String[] signed = TestSupport.signedResponse("2000", "<TotalCount>57</TotalCount>" + tx("SN1", 100));
		Tx1811Response response = new Tx1811Response(signed[0], signed[1]);

		assertEquals("57", response.getTotalCount());
		assertEquals("2011,SN1,100,99,98,1,r,OTHER,0001,sr,20261216120000", describe(response.getTxList().get(0)));
	}

	@Test
	public void tx1820And1821ResponsesGroupTxBySubInstitution() throws Exception {
		String[] signed = TestSupport.signedResponse("2000", "<TotalCount>3</TotalCount>"
				+ "<SubInstitution><SubInstitutionID>S1</SubInstitutionID>" + tx("SN1", 100) + tx("SN2", 200)
				+ "</SubInstitution>"
				+ "<SubInstitution><SubInstitutionID>S2</SubInstitutionID>" + tx("SN3", 300) + "</SubInstitution>");
		Tx1820Response tx1820 = new Tx1820Response(signed[0], signed[1]);
		Tx1821Response tx1821 = new Tx1821Response(signed[0], signed[1]);

		// Both responses must produce the same grouping from one signed body, in document order.
		assertEquals("S1[SN1, SN2] S2[SN3]", groups(tx1820.getSubInstitutionList()));
		assertEquals("S1[SN1, SN2] S2[SN3]", groups(tx1821.getSubInstitutionList()));
		assertEquals("2011,SN1,100,99,98,1,r,OTHER,0001,sr,20261216120000",
				describe(tx1821.getSubInstitutionList().get(0).getTxList().get(0)));
		// TotalCount comes back as the string "3", not a number.
		assertEquals("3", tx1821.getTotalCount());
		// The single ID getter is expected to give S2, the last SubInstitution's ID, not the
		// first.
		assertEquals("S2", tx1820.getSubInstitutionID());
		assertEquals("S2", tx1821.getSubInstitutionID());
	}

	private static String groups(List<SubInstitution> subInstitutions) {
		StringBuilder groups = new StringBuilder();
		for (SubInstitution subInstitution : subInstitutions) {
			List<String> txSns = new ArrayList<String>();
			for (Tx tx : subInstitution.getTxList()) {
				txSns.add(tx.getTxSn());
			}
			// Adds a space only before the second and later groups; the List's toString supplies
			// the "[SN1, SN2]" brackets.
			groups.append(groups.length() == 0 ? "" : " ").append(subInstitution.getSubInstitutionID()).append(txSns);
		}
		return groups.toString();
	}
}
