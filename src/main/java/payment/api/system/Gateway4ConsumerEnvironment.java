package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class Gateway4ConsumerEnvironment {

	public static String GATEWAY4CONSUMER_URL;
	
	public static final String CONFIG_FILE = "gateway4consumer.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving GATEWAY4CONSUMER_URL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			GATEWAY4CONSUMER_URL = properties.getProperty("gateway4consumer.url");

			if (GATEWAY4CONSUMER_URL == null) {
				System.out.println("Missing the property: gateway4consumer.url");
			} else if (GATEWAY4CONSUMER_URL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property gateway4consumer.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
