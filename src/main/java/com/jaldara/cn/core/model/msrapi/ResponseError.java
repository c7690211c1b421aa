/*
 * Wraps an error object from the common model under a single error property, which stays null
 * until setError is called.
 */
package com.jaldara.cn.core.model.msrapi;

import com.jaldara.cn.common.model.msr.SiebelResponseError;

public class ResponseError {
    private SiebelResponseError error;

    public SiebelResponseError getError() {
        return error;
    }

    public void setError(SiebelResponseError error) {
        this.error = error;
    }
}
