package com.jaldara.cn.core.model.msrapi;

/**
 * An MSR API failure as Util.parseError reads it: the error code of the response body (or the HTTP
 * status when the body gives none) and its message (or the body text).
 */
public class InternalError {
    private final int code;
    private final String message;

    public InternalError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
