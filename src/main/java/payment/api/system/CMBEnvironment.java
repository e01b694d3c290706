/*
 * Loads cmb.ini from the config folder and keeps its cmb.url value in the static cmbURL; an https
 * value also sets up SSL.
 */
package payment.api.system;

import java.util.Properties;

public class CMBEnvironment {

	public static String cmbURL;
	
	public static final String CMB_CONFIG_FILE = "cmb.ini";
	
	public static void initialize(String configPath) throws Exception {
		Properties properties = EnvironmentConfig.load(configPath, CMB_CONFIG_FILE);

		// A missing file leaves cmbURL as it was.
		if (properties != null) {
			cmbURL = EnvironmentConfig.readURL(properties, "cmb.url");
		}
	}

}
