/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.security;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of signers and verifiers by name.
 */
public class SignatureFactory {

    private static final Map<String, Signer> SIGNERS = new HashMap<String, Signer>();

    private static final Map<String, Verifier> VERIFIERS = new HashMap<String, Verifier>();

    public static void addSigner(String name, Signer signer) {
        SIGNERS.put(name, signer);
    }

    public static Signer getSigner(String name) {
        return SIGNERS.get(name);
    }

    public static void addVerifier(String name, Verifier verifier) {
        VERIFIERS.put(name, verifier);
    }

    public static Verifier getVerifier(String name) {
        return VERIFIERS.get(name);
    }
}
