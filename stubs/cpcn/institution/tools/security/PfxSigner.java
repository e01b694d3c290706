/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.security;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Enumeration;

/**
 * Signs with the private key of the key entry in a PKCS12 keystore.
 */
public class PfxSigner implements Signer {

    private final PrivateKey privateKey;

    private final String algorithm;

    public PfxSigner(String pfxPath, String password, String algorithm) throws Exception {
        char[] passwordChars = password.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(pfxPath)) {
            keyStore.load(in, passwordChars);
        }
        PrivateKey key = null;
        for (Enumeration<String> aliases = keyStore.aliases(); key == null && aliases.hasMoreElements();) {
            String alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {
                key = (PrivateKey) keyStore.getKey(alias, passwordChars);
            }
        }
        if (key == null) {
            throw new Exception("No private key in " + pfxPath);
        }
        this.privateKey = key;
        this.algorithm = algorithm;
    }

    public byte[] sign(byte[] data) throws Exception {
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(privateKey);
        signature.update(data);
        return signature.sign();
    }
}
