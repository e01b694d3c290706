package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ABCEnvironment {

	public static String abcURL;
	
	public static final String ABC_CONFIG_FILE = "abc.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + ABC_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving abcURL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + ABC_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			abcURL = properties.getProperty("abc.url");

			if (abcURL == null) {
				System.out.println("Missing the property: abc.url");
			} else if (abcURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property abc.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
