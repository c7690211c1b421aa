/* Stand-in for RxFingerprint (not served): a reading's outcome and, once authenticated, the encrypted secret. */
package com.mtramin.rxfingerprint.data;

public class FingerprintEncryptionResult extends FingerprintAuthenticationResult {
    private final String encrypted;

    public FingerprintEncryptionResult(FingerprintResult result, String message, String encrypted) {
        super(result, message);
        this.encrypted = encrypted;
    }

    public String getEncrypted() {
        return encrypted;
    }
}
