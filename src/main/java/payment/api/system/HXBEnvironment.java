package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class HXBEnvironment {

	public static String hxbURL;
	
	public static final String HXB_CONFIG_FILE = "hxb.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + HXB_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving hxbURL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + HXB_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			hxbURL = properties.getProperty("hxb.url");

			if (hxbURL == null) {
				System.out.println("Missing the property: hxb.url");
			} else if (hxbURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property hxb.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
