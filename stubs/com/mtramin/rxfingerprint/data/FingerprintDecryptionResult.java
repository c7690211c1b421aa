/* Stand-in for RxFingerprint (not served): a reading's outcome and, once authenticated, the decrypted secret. */
package com.mtramin.rxfingerprint.data;

public class FingerprintDecryptionResult extends FingerprintAuthenticationResult {
    private final String decrypted;

    public FingerprintDecryptionResult(FingerprintResult result, String message, String decrypted) {
        super(result, message);
        this.decrypted = decrypted;
    }

    public String getDecrypted() {
        return decrypted;
    }
}
