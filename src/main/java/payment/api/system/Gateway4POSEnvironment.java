/*
 * Loads gateway4pos.ini from the config folder and keeps its gateway4pos.url value in the static
 * GATEWAY4POS_URL; an https value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class Gateway4POSEnvironment {

	public static String GATEWAY4POS_URL;
	
	public static final String CONFIG_FILE = "gateway4pos.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, CONFIG_FILE);

		// A missing file leaves GATEWAY4POS_URL as it was.
		if (properties != null) {
			GATEWAY4POS_URL = EnvironmentConfig.readURL(properties, "gateway4pos.url");
		}
	}

}
