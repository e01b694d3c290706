package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class CrossBorderEnvironment {

	/**
	 * Set to null when the file lacks the key.
	 */
	public static String crossBorderTxURL;
	
	public static final String CROSSBORDER_CONFIG_FILE = "crossborder.ini";
	
	public static void initialize(String configPath) throws Exception {
		try {
			String crossBorderConfigFile = configPath + File.separatorChar
					+ CROSSBORDER_CONFIG_FILE;
			
			File crossBorderFile = new File(crossBorderConfigFile);
			
			if(!crossBorderFile.exists()){
				System.out.println("Missing config file:" + CROSSBORDER_CONFIG_FILE);
				
				return;
			}
			
			System.out.println(crossBorderConfigFile);

			Properties crossBorderProperties = new Properties();

			try (FileInputStream in = new FileInputStream(crossBorderConfigFile)) {
				crossBorderProperties.load(in);
			}

			crossBorderTxURL = crossBorderProperties
					.getProperty("crossborder.tx.url");

			if (crossBorderTxURL == null) {
				System.out.println("Missing the property: crossborder.tx.url");
			} else {
				if (crossBorderTxURL.startsWith("https://")) {
					PaymentEnvironment.initSSLProperties();
				} else {
					System.out
							.println("Property crossborder.tx.url should starts with https://");
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}

}
