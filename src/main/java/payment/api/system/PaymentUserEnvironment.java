package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class PaymentUserEnvironment {

	public static String paymentUserURL;
	
	public static final String PAYMENTUSER_CONFIG_FILE = "paymentuser.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + PAYMENTUSER_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving paymentUserURL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + PAYMENTUSER_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			paymentUserURL = properties.getProperty("paymentuser.url");

			if (paymentUserURL == null) {
				System.out.println("Missing the property: paymentuser.url");
			} else if (paymentUserURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property paymentuser.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
