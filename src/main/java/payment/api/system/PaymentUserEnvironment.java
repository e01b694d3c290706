/*
 * Loads paymentuser.ini from the config folder and keeps its paymentuser.url value in the static
 * paymentUserURL, shared by every caller; an https value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class PaymentUserEnvironment {

	public static String paymentUserURL;
	
	public static final String PAYMENTUSER_CONFIG_FILE = "paymentuser.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, PAYMENTUSER_CONFIG_FILE);

		// A missing file leaves paymentUserURL as it was.
		if (properties != null) {
			paymentUserURL = EnvironmentConfig.readURL(properties, "paymentuser.url");
		}
	}

}
