/*
 * Loads hxb.ini from the config folder and keeps its hxb.url value in the static hxbURL; an https
 * value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class HXBEnvironment {

	public static String hxbURL;
	
	public static final String HXB_CONFIG_FILE = "hxb.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, HXB_CONFIG_FILE);

		// A missing file leaves hxbURL as it was.
		if (properties != null) {
			hxbURL = EnvironmentConfig.readURL(properties, "hxb.url");
		}
	}

}
