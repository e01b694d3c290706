/*
 * Stand-in for the payment platform's tools library (cpcn.institution.tools), which is not
 * available here: only the members this project calls, done with the JDK.
 */
package cpcn.institution.tools.security;

public interface Signer {

    byte[] sign(byte[] data) throws Exception;
}
