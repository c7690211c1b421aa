/*
 * Asks the API service to send an email PIN for the holder of an auth token and reports the result
 * to the listener fixed at construction. execute sends an empty Data body using raw Call and
 * Callback types. The response body is only checked for presence and is never read. An error body
 * is parsed and logged before the listener's failure callback runs.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;
import com.jaldara.cn.core.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendEmailPinRequest {
    private final SendEmailPinRequest.Listener listener;
    private final String TAG;

    public SendEmailPinRequest(SendEmailPinRequest.Listener listener) {
        super();
        // The class is final, so the runtime class is always this one and TAG is always
        // "SendEmailPinRequest".
        TAG = getClass().getSimpleName();
        this.listener = listener;
    }

    public final SendEmailPinRequest.Listener getListener() {
        return this.listener;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final void execute(String authToken) {
        // Data declares no fields, so the request body is built from an object with no content.
        SendEmailPinRequest.Data data = new SendEmailPinRequest.Data();
        Call call = (Call)MsrApiManager.INSTANCE.getApiService().sendEmailPin(authToken, data);
        call.enqueue((Callback)(new Callback() {
            public void onResponse(Call call, Response response) {
                int responseCode = response.code();
                LogUtil.Companion.d(TAG, "Response Code: " + response.code());
                Util.checkForSessionExpired(responseCode);
                // Success requires a non-null body. A 2xx reply without one reaches no listener
                // method.
                if(response.body() != null)
                    getListener().onSendEmailPinSuccess();
                if(response.errorBody() != null) {
                    InternalError error = Util.parseError(response.errorBody(), responseCode);
                    LogUtil.Companion.d(SendEmailPinRequest.this.getTAG(), "Error code: " + error.getCode());
                    LogUtil.Companion.d(SendEmailPinRequest.this.getTAG(), "Error message: " + error.getMessage());
                    getListener().onSendEmailPinFailure(error.getCode(), error.getMessage());
                }
            }

            public void onFailure(Call call, Throwable t) {
                // The listener gets -1001 with the throwable's message, which may be null.
                getListener().onSendEmailPinFailure(-1001, t.getMessage());
                LogUtil.Companion.e(SendEmailPinRequest.this.getTAG(), "onFailure " + t);
            }
        }));
    }

    public interface Listener {
        void onSendEmailPinSuccess();

        void onSendEmailPinFailure(int code, String message);
    }

    public static final class Data {
    }
}
