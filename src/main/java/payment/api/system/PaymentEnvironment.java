/*
 * Loads common.ini into one shared static Properties, registers the merchant signer and the
 * platform verifier, then starts each sub-environment named in environment.config, giving each the
 * same config directory. Those sub-environments read their own files and, for https URLs, call
 * back into initSSLProperties, which turns keys of the shared properties into the static HTTP,
 * proxy and SSL flags. initialize must run first, because initSSLProperties and the private
 * helpers read properties and paymentConfigPath, which it fills. Any failure is printed and
 * rethrown, stopping the remaining steps.
 */
package payment.api.system;

import cpcn.institution.tools.net.SecurityContext;
import cpcn.institution.tools.security.CertificateVerifier;
import cpcn.institution.tools.security.PfxSigner;
import cpcn.institution.tools.security.SecurityUtil;
import cpcn.institution.tools.security.SignatureFactory;
import cpcn.institution.tools.security.Signer;
import cpcn.institution.tools.security.Verifier;
import cpcn.institution.tools.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class PaymentEnvironment {
	
	public static String paymentURL;
	
	public static String txURL;
	
	public static final int PERSONAL_ACCOUNT = 11;
	
	public static final int BUSINESS_ACCOUNT = 12;
	
	public static final int PAYMENT_ACCOUNT = 20;
	
	public static final String SUCCESS_CODE = "2000";
	
	/**
	 * These defaults hold only until initSSLProperties runs, which resets useHttpClient,
	 * ignoreHostname and useDefaultSSLSocketFactory from properties on every call.
	 */
	public static boolean useHttpClient = false;
	
	public static boolean useDefaultSSLSocketFactory = true;
	
	public static boolean ignoreHostname = false;
	
	/**
	 * Changed only when useHttpClient is yes; the proxy fields below are filled only when both are
	 * yes.
	 */
	public static boolean useHttpProxy = false;
	
	public static String proxyHostname;

	public static int proxyPort;

	public static String proxyUserName;

	public static String proxyPassword;
	
	public static String debugMode;

	/**
	 * Names accepted in environment.config, in upper case; an entry outside this set makes
	 * initialize throw.
	 */
	public static Set<String> ENVIRONMENT = new HashSet<String>();
	
	static {
		ENVIRONMENT.add("PAYMENT");
		ENVIRONMENT.add("CMB");
		ENVIRONMENT.add("PAYMENTUSER");
		ENVIRONMENT.add("HXB");
		ENVIRONMENT.add("ABC");
		ENVIRONMENT.add("CROSSBORDER");
		ENVIRONMENT.add("GATEWAY4FILE");
		ENVIRONMENT.add("GATEWAY4DEPOSITBANK");
		ENVIRONMENT.add("CONSUMER");
		ENVIRONMENT.add("POS");
		ENVIRONMENT.add("CASHIER");
	}

	/**
	 * Shared by initialize and every later initSSLProperties call; load adds to it, so keys from
	 * an earlier initialize stay unless overwritten.
	 */
	public static Properties properties = new Properties();
	
	public static String paymentConfigPath;
	
	public static final String SYS_CONFIG_FILE = "common.ini";

	public static void initialize(String paymentConfigPath) throws Exception {
		try {
			PaymentEnvironment.paymentConfigPath = paymentConfigPath;
			
			String sysConfigFile = paymentConfigPath + File.separatorChar
					+ SYS_CONFIG_FILE;
			
			System.out.println(sysConfigFile);

			// A missing common.ini throws here, unlike crossborder.ini and gateway4file.ini, which
			// are skipped when absent.
			try (FileInputStream in = new FileInputStream(sysConfigFile)) {
				properties.load(in);
			}

			Enumeration<?> enu = properties.propertyNames();

			while (enu.hasMoreElements()) {
				String key = (String) enu.nextElement();

				// 密码类配置不输出明文
				Object value = key.toLowerCase().contains("password") ? "******" : properties.get(key);

				System.out.println("key=" + key + ";value=" + value);
			}
			
			debugMode = properties.getProperty("DebugMode");
			
			// Runs before the environment list is read, so a bad keystore or certificate stops
			// startup even when no sub-environment is configured.
			initCertificates();

			String environmentConfig = properties
					.getProperty("environment.config");

			if (environmentConfig == null) {
				throw new Exception("Missing the property: environment.config");
			}
			
			// Each entry is upper-cased and trimmed, so "payment, Cmb" yields PAYMENT and CMB;
			// repeats collapse in the set.
			String[] environments = environmentConfig.split(",");
			
			Set<String> environmentSet = new HashSet<String>();

			for (int i = 0; i < environments.length; i++) {
				String env = environments[i].toUpperCase().trim();

				if (ENVIRONMENT.contains(env)) {

					environmentSet.add(env);

					continue;
				}
				
				// An unknown name throws before any sub-environment starts, since every entry is
				// checked first.
				throw new Exception();
			}
			
			// Sub-environments start in this fixed order, whatever order the config lists them in;
			// each may call initSSLProperties again, which re-reads the same keys.
			if (environmentSet.contains("PAYMENT")) {
				GatewayEnvironment.initialize(paymentConfigPath);
			}

			if (environmentSet.contains("CMB")) {
				CMBEnvironment.initialize(paymentConfigPath);
			}

			if (environmentSet.contains("ABC")) {
				ABCEnvironment.initialize(paymentConfigPath);
			}

			if (environmentSet.contains("HXB")) {
				HXBEnvironment.initialize(paymentConfigPath);
			}
			
			if (environmentSet.contains("PAYMENTUSER")) {
				PaymentUserEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("CROSSBORDER")){
				CrossBorderEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("GATEWAY4FILE")){
				Gateway4FileEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("GATEWAY4DEPOSITBANK")){
				Gateway4DepositBankEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("CONSUMER")){
				Gateway4ConsumerEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("POS")){
				Gateway4POSEnvironment.initialize(paymentConfigPath);
			}
			
			if(environmentSet.contains("CASHIER")){
				CashierEnvironment.initialize(paymentConfigPath);
			}

		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}
	
	/**
	 * Only the text yes, in any case, turns a flag on, and a missing key counts as no. So with
	 * useDefaultSSLSocketFactory absent, that flag becomes false and a trust store is required.
	 * With useHttpClient set to YES and useHttpProxy to yes, the proxy settings must also be
	 * present.
	 */
	public static void initSSLProperties() throws Exception {
		String useDefaultSSLSocketFactory = properties.getProperty("useDefaultSSLSocketFactory");
		
		String useHttpClient = properties.getProperty("useHttpClient");
		
		String ignoreHostname = properties.getProperty("ignoreHostname");
		
		if ("yes".equalsIgnoreCase(useHttpClient)) {
			PaymentEnvironment.useHttpClient = true;
			
			//仅当指定用HttpClient时，才需要看是否有代理设置
			String useHttpPorxy = properties.getProperty("useHttpProxy");
			
			if ("yes".equalsIgnoreCase(useHttpPorxy)) {
				useHttpProxy = true;
				
				initHttpProxy();
			} else {
				useHttpProxy = false;
			}
			
		} else {
			PaymentEnvironment.useHttpClient = false;
		}
		
		if("yes".equalsIgnoreCase(ignoreHostname)) {
			PaymentEnvironment.ignoreHostname = true;
		} else {
			PaymentEnvironment.ignoreHostname = false;
		}
		
		if("yes".equalsIgnoreCase(useDefaultSSLSocketFactory)) {
			PaymentEnvironment.useDefaultSSLSocketFactory = true;
		} else {
			PaymentEnvironment.useDefaultSSLSocketFactory = false;
			
			initSecurityContext();
		}
	}
	
	//trust_store文件和对应密码
	private static void initSecurityContext() throws Exception {
		String trustKeystoreFilename = properties.getProperty("trust.keystore.filename");
		
		if (trustKeystoreFilename == null) {
			throw new Exception("Missing the property: trust.keystore.filename");
		}
		
		String trustKeystoreFilePath = paymentConfigPath + File.separatorChar
				+ properties.getProperty("trust.keystore.filename");

		System.out.println(trustKeystoreFilePath);

		String trustKeystorePassword = properties.getProperty("trust.keystore.password");
		
		if (trustKeystorePassword == null) {
			throw new Exception("Missing the property: trust.keystore.password");
		}
		
		SecurityContext.initSSLSocketFactory(trustKeystoreFilePath, trustKeystorePassword);
	}
	
	//商户签名用的keystore和验签用的支付平台证书
	private static void initCertificates() throws Exception {
		String myKeystoreFilename = properties.getProperty("my.keystore.filename");

		String myKeystorePassword = properties.getProperty("my.keystore.password");

		//签名算法，未配置时默认SHA1withRSA
		String algorithm = properties.getProperty("signatureAlgorithm");

		// A configured name is mapped by SecurityUtil.convertSignatureAlgorithm, and a null result
		// rejects it; an empty value falls back to the default below.
		if (StringUtil.isNotEmpty(algorithm)) {
			algorithm = SecurityUtil.convertSignatureAlgorithm(algorithm);

			if (algorithm == null) {
				throw new Exception("签名算法不合法");
			}
		} else {
			algorithm = "SHA1withRSA";
		}

		System.out.println(algorithm);
		
		if (myKeystoreFilename == null) {
			throw new Exception("Missing the property: my.keystore.filename");
		}

		String myKeystoreFilepath = paymentConfigPath + File.separatorChar
				+ myKeystoreFilename;

		System.out.println(myKeystoreFilepath);

		// Only the keystore filename is required above; the password is passed as read.
		Signer signer = new PfxSigner(myKeystoreFilepath,
				myKeystorePassword, algorithm);

		SignatureFactory.addSigner("signer", signer);

		String certificateFilename = properties
				.getProperty("payment.certificate.filename");

		if (certificateFilename == null) {
			throw new Exception("Missing the property: payment.certificate.filename");
		}

		String certificateFilepath = paymentConfigPath + File.separatorChar
				+ properties.getProperty("payment.certificate.filename");

		System.out.println(certificateFilepath);

		Verifier verifier = new CertificateVerifier(certificateFilepath, algorithm);

		System.out.println(verifier);

		SignatureFactory.addVerifier("verifier", verifier);
	}
		
	/**
	 * Called only when both useHttpClient and useHttpProxy are yes. Hostname and port are
	 * required. A port that is not a plain integer, such as 80a, makes parseInt throw
	 * NumberFormatException, while username and password may stay null.
	 */
	private static void initHttpProxy() throws Exception {
		proxyHostname = properties.getProperty("proxy.hostname");
		
		if (proxyHostname == null) {
			throw new Exception("Missing the property: proxy.hostname");
		}
		
		String proxyPort = properties.getProperty("proxy.port");
		
		if (proxyPort == null) {
			throw new Exception("Missing the property: proxy.port");
		}
		
		PaymentEnvironment.proxyPort = Integer.parseInt(proxyPort);
		
		proxyUserName = properties.getProperty("proxy.username");
		
		proxyPassword = properties.getProperty("proxy.password");
	}
}
