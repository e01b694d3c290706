/*
 * Loads cashier.ini from the config folder and keeps its cashier.url value in the static
 * cashierURL, which every caller shares; an https value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class CashierEnvironment {

	public static String cashierURL;
	
	public static final String CASHIER_CONFIG_FILE = "cashier.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, CASHIER_CONFIG_FILE);

		// A missing file leaves cashierURL as it was.
		if (properties != null) {
			cashierURL = EnvironmentConfig.readURL(properties, "cashier.url");
		}
	}

}
