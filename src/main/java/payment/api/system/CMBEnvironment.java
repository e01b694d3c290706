package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class CMBEnvironment {

	public static String cmbURL;
	
	public static final String CMB_CONFIG_FILE = "cmb.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + CMB_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving cmbURL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + CMB_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			cmbURL = properties.getProperty("cmb.url");

			if (cmbURL == null) {
				System.out.println("Missing the property: cmb.url");
			} else if (cmbURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property cmb.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
