/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.util;

public class Base64 {

    /**
     * MIME decoder, so text wrapped over several lines decodes too.
     */
    public static byte[] decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
