package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * Reads an environment's ini file and its URL properties, as CrossBorderEnvironment does.
 */
class EnvironmentConfig {

	/**
	 * Loads the file from the config folder. A missing file is not an error: it logs and gives
	 * null, so that the environment keeps its URLs as they were.
	 */
	static Properties load(String configPath, String fileName) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + fileName;
			
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + fileName);
				
				return null;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			try (FileInputStream in = new FileInputStream(configFile)) {
				properties.load(in);
			}

			return properties;
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

	/**
	 * Gives the URL property. Only an https URL triggers SSL setup; any other URL is still given.
	 */
	static String readURL(Properties properties, String name) throws Exception {
		try {
			String url = properties.getProperty(name);

			if (url == null) {
				System.out.println("Missing the property: " + name);
			} else if (url.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				System.out.println("Property " + name + " should starts with https://");
			}

			return url;
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
