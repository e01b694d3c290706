package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class Gateway4DepositBankEnvironment {

	public static String GATEWAY4DEPOSITBANK_URL;
	
	public static final String CONFIG_FILE = "gateway4depositbank.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving GATEWAY4DEPOSITBANK_URL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			GATEWAY4DEPOSITBANK_URL = properties.getProperty("gateway4depositbank.url");

			if (GATEWAY4DEPOSITBANK_URL == null) {
				System.out.println("Missing the property: gateway4depositbank.url");
			} else if (GATEWAY4DEPOSITBANK_URL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property gateway4depositbank.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
