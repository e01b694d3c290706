package payment.api.system;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;

public class Gateway4FileEnvironment {

	public static final String CONFIG_FILE = "gateway4file.ini";
	
	public static String GATEWAY4FILE_URL;
	
	public static void initialize(String configPath) throws Exception {
		try {
			String sysConfigFile = configPath + File.separatorChar
					+ CONFIG_FILE;
			
			File file = new File(sysConfigFile);
			
			if(!file.exists()){
				System.out.println("Missing config file:" + CONFIG_FILE);
				
				return;
			}
			
			System.out.println(sysConfigFile);
			
			Properties properties = new Properties();

			try (FileInputStream in = new FileInputStream(sysConfigFile)) {
				properties.load(in);
			}

			Enumeration<?> enu = properties.propertyNames();

			while (enu.hasMoreElements()) {
				String key = (String) enu.nextElement();

				System.out.println("key=" + key + ";value=" + properties.get(key));
			}
			
			// Null when the key is absent.
			GATEWAY4FILE_URL = properties.getProperty("gateway4file.url");

			if (GATEWAY4FILE_URL == null) {
				System.out.println("Missing the property: gateway4file.url");
			} else {
				if (GATEWAY4FILE_URL.startsWith("https://")) {
					PaymentEnvironment.initSSLProperties();
				} else {
					System.out.println("Property GATEWAY4FILE_URL should starts with https://");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}
}
