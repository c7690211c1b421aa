/*
 * Receives the outcome of an asynchronous request: success with a code, message and body text, or
 * failure with a code and error text.
 */
package com.talnorex.analytics.report.net;

public interface IResultCallback<T> {

    void onSuccess(int code, String message, String result);

    void onFailed(int code, String errMsg);
}
