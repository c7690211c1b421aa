/*
 * Submits a captcha answer under the given auth token and reports the outcome asynchronously to
 * the Listener. execute wraps the captcha in Data, enqueues verifyForToken on the shared
 * apiService and returns at once. Each HTTP response first goes through the session-expiry check.
 * A body then leads to onVerifyForTokenPinSuccess and an error body to onVerifyForTokenPinFailure,
 * while a failed call reports -1001.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.model.msrapi.SuccessResponse
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyForTokenRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    fun execute(authToken: String, captcha: String) {

        LogUtil.d(TAG, "Captcha: $captcha")

        val data = Data(captcha)
        val call = MsrApiManager.INSTANCE.apiService.verifyForToken(authToken, data)
        call.enqueue(object : Callback<SuccessResponse> {

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {

                val statusCode = response.code()
                LogUtil.d(TAG, "Response Code: " + response.code())

                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    // Only the presence of a body is tested; the fields of SuccessResponse are
                    // ignored.
                    listener.onVerifyForTokenPinSuccess()
                }

                if (response.errorBody() != null) {
                    val error = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: " + error.getCode())
                    LogUtil.d(TAG, "Error message: " + error.getMessage())
                    // The code passed on is the one produced by Util.parseError, which is not
                    // necessarily the HTTP status.
                    listener.onVerifyForTokenPinFailure(error.getCode(), error.getMessage())
                }

            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                // The throwable's message can be null, which the Listener signature allows.
                listener.onVerifyForTokenPinFailure(-1001, t.message)
                LogUtil.e(TAG, "onFailure " + t)
            }
        })

    }

    data class Data(val captcha: String)


    interface Listener {
        fun onVerifyForTokenPinSuccess()
        fun onVerifyForTokenPinFailure(code: Int, message: String?)
    }
}
