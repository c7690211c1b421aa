// Stand-in for SecurityGuard's checked exception (security SDK, not served).
package com.alibaba.wireless.security.open;

public class SecException extends Exception {
    private final int errorCode;

    public SecException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
