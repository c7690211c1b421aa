/* Stand-in for RxFingerprint (not served): the cipher family a secret is kept under. */
package com.mtramin.rxfingerprint;

public enum EncryptionMethod {
    AES,
    RSA
}
