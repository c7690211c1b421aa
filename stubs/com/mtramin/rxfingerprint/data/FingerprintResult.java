/* Stand-in for RxFingerprint (not served): the outcome of one fingerprint reading. */
package com.mtramin.rxfingerprint.data;

public enum FingerprintResult {
    FAILED, HELP, AUTHENTICATED
}
