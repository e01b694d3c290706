package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class GatewayEnvironment {

	public static final String GATEWAY_CONFIG_FILE = "gateway.ini";
	
	/**
	 * Reads payment.url into PaymentEnvironment.paymentURL and tx.url into
	 * PaymentEnvironment.txURL.
	 */
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + GATEWAY_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving both URLs as they were.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + GATEWAY_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			PaymentEnvironment.paymentURL = properties.getProperty("payment.url");

			if (PaymentEnvironment.paymentURL == null) {
				System.out.println("Missing the property: payment.url");
			} else if (PaymentEnvironment.paymentURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property payment.url should starts with https://");
			}

			PaymentEnvironment.txURL = properties.getProperty("tx.url");

			if (PaymentEnvironment.txURL == null) {
				System.out.println("Missing the property: tx.url");
			} else if (PaymentEnvironment.txURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				System.out.println("Property tx.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
