/* Stand-in for RxFingerprint (not served): the sensor gave up, with its error text. */
package com.mtramin.rxfingerprint.data;

public class FingerprintAuthenticationException extends Exception {
    public FingerprintAuthenticationException(CharSequence message) {
        super(message == null ? null : message.toString());
    }
}
