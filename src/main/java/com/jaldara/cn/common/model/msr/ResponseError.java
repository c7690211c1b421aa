/*
 * Wraps a nested error object held in its error field, with a plain getter and setter.
 */
package com.jaldara.cn.common.model.msr;

public class ResponseError {
    private SiebelResponseError error;

    public SiebelResponseError getError() {
        return error;
    }

    public void setError(SiebelResponseError error) {
        this.error = error;
    }
}
