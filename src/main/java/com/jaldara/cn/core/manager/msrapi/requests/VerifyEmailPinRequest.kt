/*
 * Sends an emailed PIN code for verification under the given auth token and reports the outcome
 * asynchronously to the Listener. execute builds a Data body, enqueues verifyEmailPin on the
 * shared apiService and returns immediately. The Callback checks for session expiry, then signals
 * success when a body is present and failure with the parsed code and message when an error body
 * is present. If the call itself fails, it signals failure with -1001.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.model.msrapi.SuccessResponse
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyEmailPinRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    fun execute(authToken: String, pinCode: String) {

        // The PIN itself is not written to the log
        LogUtil.d(TAG, "Pin Code: ******")

        val data = Data(pinCode)
        val call = MsrApiManager.INSTANCE.apiService.verifyEmailPin(authToken, data)
        call.enqueue(object : Callback<SuccessResponse> {

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {

                val statusCode = response.code()
                LogUtil.d(TAG, "Response Code: " + response.code())

                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    // The SuccessResponse content is never read; any non-null body counts as a
                    // verified PIN.
                    listener.onVerifyEmailPinSuccess()
                }

                if (response.errorBody() != null) {
                    // Util.parseError turns the error body and status into the code and message
                    // that are logged and handed to the listener.
                    val error = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: " + error.getCode())
                    LogUtil.d(TAG, "Error message: " + error.getMessage())
                    listener.onVerifyEmailPinFailure(error.getCode(), error.getMessage())
                }

            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                listener.onVerifyEmailPinFailure(-1001, t.message)
                LogUtil.e(TAG, "onFailure " + t)
            }
        })

    }

    data class Data(val pinCode: String)


    interface Listener {
        fun onVerifyEmailPinSuccess()
        fun onVerifyEmailPinFailure(code: Int, message: String?)
    }
}
