/*
 * Loads gateway4consumer.ini from the config folder and keeps its gateway4consumer.url value in
 * the static GATEWAY4CONSUMER_URL, which every caller shares; an https value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class Gateway4ConsumerEnvironment {

	public static String GATEWAY4CONSUMER_URL;
	
	public static final String CONFIG_FILE = "gateway4consumer.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, CONFIG_FILE);

		// A missing file leaves GATEWAY4CONSUMER_URL as it was.
		if (properties != null) {
			GATEWAY4CONSUMER_URL = EnvironmentConfig.readURL(properties, "gateway4consumer.url");
		}
	}

}
