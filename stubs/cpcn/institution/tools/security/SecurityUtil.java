/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.security;

public class SecurityUtil {

    /**
     * The JCA name of SHA1withRSA or SHA256withRSA, matched case-insensitively; null for any
     * other name.
     */
    public static String convertSignatureAlgorithm(String name) {
        if ("SHA1withRSA".equalsIgnoreCase(name)) {
            return "SHA1withRSA";
        }
        if ("SHA256withRSA".equalsIgnoreCase(name)) {
            return "SHA256withRSA";
        }
        return null;
    }
}
