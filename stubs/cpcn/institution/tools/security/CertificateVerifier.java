/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.security;

import java.io.FileInputStream;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * Verifies with the public key of an X.509 certificate file, PEM or DER.
 */
public class CertificateVerifier implements Verifier {

    private final Certificate certificate;

    private final String algorithm;

    public CertificateVerifier(String certPath, String algorithm) throws Exception {
        try (FileInputStream in = new FileInputStream(certPath)) {
            this.certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        this.algorithm = algorithm;
    }

    public boolean verify(byte[] data, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance(algorithm);
        verifier.initVerify(certificate.getPublicKey());
        verifier.update(data);
        return verifier.verify(signature);
    }
}
