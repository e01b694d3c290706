/*
 * Loads gateway4depositbank.ini from the config folder and keeps its gateway4depositbank.url value
 * in the static GATEWAY4DEPOSITBANK_URL, which every caller shares; an https value also sets up
 * SSL.
 */
package payment.api.system;

import java.util.Properties;

public class Gateway4DepositBankEnvironment {

	public static String GATEWAY4DEPOSITBANK_URL;
	
	public static final String CONFIG_FILE = "gateway4depositbank.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, CONFIG_FILE);

		// A missing file leaves GATEWAY4DEPOSITBANK_URL as it was.
		if (properties != null) {
			GATEWAY4DEPOSITBANK_URL = EnvironmentConfig.readURL(properties, "gateway4depositbank.url");
		}
	}

}
