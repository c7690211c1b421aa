/* Stand-in for RxFingerprint (not served): one reading's outcome and, for HELP, the sensor's hint. */
package com.mtramin.rxfingerprint.data;

public class FingerprintAuthenticationResult {
    private final FingerprintResult result;
    private final String message;

    public FingerprintAuthenticationResult(FingerprintResult result, String message) {
        this.result = result;
        this.message = message;
    }

    public FingerprintResult getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return result == FingerprintResult.AUTHENTICATED;
    }
}
