/*
 * Loads abc.ini from the config folder and keeps its abc.url value in the static abcURL; an https
 * value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class ABCEnvironment {

	public static String abcURL;
	
	public static final String ABC_CONFIG_FILE = "abc.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, ABC_CONFIG_FILE);

		// A missing file leaves abcURL as it was.
		if (properties != null) {
			abcURL = EnvironmentConfig.readURL(properties, "abc.url");
		}
	}

}
