/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.net;

import java.io.FileInputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SecurityContext {

    /**
     * Trusts only the certificates of the trust keystore given to initSSLSocketFactory.
     */
    public static SSLSocketFactory sslSocketFactory;

    public static void initSSLSocketFactory(String trustKeystorePath, String password) throws Exception {
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream in = new FileInputStream(trustKeystorePath)) {
            trustStore.load(in, password.toCharArray());
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        sslSocketFactory = sslContext.getSocketFactory();
    }
}
