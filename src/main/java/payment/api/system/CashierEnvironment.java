package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class CashierEnvironment {

	public static String cashierURL;
	
	public static final String CASHIER_CONFIG_FILE = "cashier.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String configFile = configPath + File.separatorChar + CASHIER_CONFIG_FILE;
			
			// A missing file is not an error: it logs and returns, leaving cashierURL as it was.
			if(!new File(configFile).exists()){
				System.out.println("Missing config file:" + CASHIER_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(configFile);

			Properties properties = new Properties();

			properties.load(new FileInputStream(configFile));

			cashierURL = properties.getProperty("cashier.url");

			if (cashierURL == null) {
				System.out.println("Missing the property: cashier.url");
			} else if (cashierURL.startsWith("https://")) {
				PaymentEnvironment.initSSLProperties();
			} else {
				// Any other URL is still stored.
				System.out.println("Property cashier.url should starts with https://");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
