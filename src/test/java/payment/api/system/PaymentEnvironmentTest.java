/*
 * Drives PaymentEnvironment.initialize against temporary config folders made by TestSupport, then
 * checks the registered signer and verifier, each environment's static URL field and the SSL
 * flags, and the exceptions and messages that bad settings give. Because all of these settings are
 * static, each case starts from cleared properties.
 */
package payment.api.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cpcn.institution.tools.security.SignatureFactory;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import payment.api.TestSupport;

public class PaymentEnvironmentTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private static final String KEYSTORE = "my.keystore.filename=test.pfx";

	private static final String PASSWORD = "my.keystore.password=123456";

	private static final String CERTIFICATE = "payment.certificate.filename=test.cer";

	@Before
	public void clearProperties() {
		// PaymentEnvironment.properties keeps values across initialize calls, so without this a
		// setting left by an earlier test could satisfy a check here.
		PaymentEnvironment.properties.clear();
	}

	@Test
	public void initializeRegistersKeysStartsListedEnvironmentsAndSetsSslFlags() throws Exception {
		// The environment list mixes case and spaces and uses the short names consumer and pos;
		// the flags are given as no, yes and YES, and the assertions below show how each is read.
		String folder = TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"signatureAlgorithm=sha256withrsa",
				"environment.config=payment, cmb,ABC,hxb,paymentuser,crossborder,gateway4file,"
						+ "gateway4depositbank,consumer,pos,cashier",
				"useDefaultSSLSocketFactory=no", "trust.keystore.filename=trust.jks",
				"trust.keystore.password=123456", "useHttpClient=yes", "ignoreHostname=YES");
		// file, property, class and field of each environment
		String[][] environments = {
				{"gateway.ini", "payment.url", "PaymentEnvironment", "paymentURL"},
				{"cmb.ini", "cmb.url", "CMBEnvironment", "cmbURL"},
				{"abc.ini", "abc.url", "ABCEnvironment", "abcURL"},
				{"hxb.ini", "hxb.url", "HXBEnvironment", "hxbURL"},
				{"paymentuser.ini", "paymentuser.url", "PaymentUserEnvironment", "paymentUserURL"},
				{"crossborder.ini", "crossborder.tx.url", "CrossBorderEnvironment", "crossBorderTxURL"},
				{"gateway4file.ini", "gateway4file.url", "Gateway4FileEnvironment", "GATEWAY4FILE_URL"},
				{"gateway4depositbank.ini", "gateway4depositbank.url", "Gateway4DepositBankEnvironment", "GATEWAY4DEPOSITBANK_URL"},
				{"gateway4consumer.ini", "gateway4consumer.url", "Gateway4ConsumerEnvironment", "GATEWAY4CONSUMER_URL"},
				{"gateway4pos.ini", "gateway4pos.url", "Gateway4POSEnvironment", "GATEWAY4POS_URL"},
				{"cashier.ini", "cashier.url", "CashierEnvironment", "cashierURL"}};
		for (String[] environment : environments) {
			TestSupport.write(folder, environment[0], environment[1] + "=https://localhost/" + environment[1]);
		}
		// Written after the loop so that gateway.ini holds tx.url as well as payment.url, since
		// GatewayEnvironment reads both.
		TestSupport.write(folder, "gateway.ini", "payment.url=https://localhost/payment.url", "tx.url=https://localhost/tx.url");

		PaymentEnvironment.initialize(folder);

		byte[] data = "data".getBytes("UTF-8");
		// A signature from the signer that checks out with the verifier shows that test.pfx and
		// test.cer were both registered as a matching pair.
		assertTrue(SignatureFactory.getVerifier("verifier").verify(data, SignatureFactory.getSigner("signer").sign(data)));
		for (String[] environment : environments) {
			// Each URL field is public and static, so getField finds it and get(null) reads it
			// without an instance.
			Field field = Class.forName("payment.api.system." + environment[2]).getField(environment[3]);
			assertEquals(environment[2], "https://localhost/" + environment[1], field.get(null));
		}
		assertEquals("https://localhost/tx.url", PaymentEnvironment.txURL);
		assertFalse(PaymentEnvironment.useDefaultSSLSocketFactory);
		assertTrue(PaymentEnvironment.useHttpClient);
		// useHttpProxy is not in common.ini, so it stays false.
		assertFalse(PaymentEnvironment.useHttpProxy);
		assertTrue(PaymentEnvironment.ignoreHostname);
	}

	@Test
	public void initializeRejectsBadCommonSettings() throws Exception {
		assertMessage("Missing the property: environment.config",
				TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE));
		// An unknown environment name throws an exception whose message is null.
		assertMessage(null, TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"environment.config=PAYMENT,NOSUCH"));
		// Unlike sha256withrsa in the first test, MD5withRSA is rejected as a signature algorithm.
		assertMessage("签名算法不合法", TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"signatureAlgorithm=MD5withRSA", "environment.config=PAYMENT"));
		assertMessage("Missing the property: my.keystore.filename",
				TestSupport.configFolder(temp, PASSWORD, CERTIFICATE, "environment.config=PAYMENT"));
	}

	@Test
	public void httpsUrlNeedsTheSslSettingsItAsksFor() throws Exception {
		// An https URL makes readURL set up SSL, and without useDefaultSSLSocketFactory=yes that
		// needs trust.keystore.filename, which this folder lacks.
		String noTrustKeystore = TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"environment.config=CROSSBORDER");
		TestSupport.write(noTrustKeystore, "crossborder.ini", "crossborder.tx.url=https://localhost/tx");
		assertMessage("Missing the property: trust.keystore.filename", noTrustKeystore);

		clearProperties();
		// With the default SSL socket factory no trust keystore is needed, but useHttpProxy=yes
		// requires proxy.hostname even when proxy.port is given.
		String noProxyHost = TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"environment.config=CROSSBORDER", "useDefaultSSLSocketFactory=yes", "useHttpClient=yes",
				"useHttpProxy=yes", "proxy.port=8080");
		TestSupport.write(noProxyHost, "crossborder.ini", "crossborder.tx.url=https://localhost/tx");
		assertMessage("Missing the property: proxy.hostname", noProxyHost);
	}

	@Test
	public void missingFileOrPlainHttpUrlNeedsNoSslSettings() throws Exception {
		// paymentURL is static and may hold a value from an earlier test; with no gateway.ini it
		// must stay null, because a missing file leaves URLs unchanged.
		PaymentEnvironment.paymentURL = null;
		String folder = TestSupport.configFolder(temp, KEYSTORE, PASSWORD, CERTIFICATE,
				"environment.config=PAYMENT,CROSSBORDER");
		TestSupport.write(folder, "crossborder.ini", "crossborder.tx.url=http://localhost/tx");

		PaymentEnvironment.initialize(folder);

		assertNull(PaymentEnvironment.paymentURL);
		// The http URL is still stored, but it skips SSL setup, so no trust keystore is needed and
		// initialize does not throw.
		assertEquals("http://localhost/tx", CrossBorderEnvironment.crossBorderTxURL);
	}

	/**
	 * Clears the properties, expects initialize to throw any Exception and compares its message
	 * exactly, null included.
	 */
	private void assertMessage(String message, String folder) {
		clearProperties();
		Exception e = assertThrows(Exception.class, () -> PaymentEnvironment.initialize(folder));
		assertEquals(message, e.getMessage());
	}
}
