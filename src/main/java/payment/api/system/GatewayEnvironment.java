package payment.api.system;

import java.util.Properties;

public class GatewayEnvironment {

	public static final String GATEWAY_CONFIG_FILE = "gateway.ini";
	
	/**
	 * Reads payment.url into PaymentEnvironment.paymentURL and tx.url into
	 * PaymentEnvironment.txURL.
	 */
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, GATEWAY_CONFIG_FILE);

		// A missing file leaves both URLs as they were.
		if (properties != null) {
			PaymentEnvironment.paymentURL = EnvironmentConfig.readURL(properties, "payment.url");
			PaymentEnvironment.txURL = EnvironmentConfig.readURL(properties, "tx.url");
		}
	}

}
