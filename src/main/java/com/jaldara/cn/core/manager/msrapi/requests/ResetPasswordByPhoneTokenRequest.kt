/*
 * Sends a reset request to the API service that pairs a token with a new password, and reports the
 * outcome to the Listener given to the constructor. execute wraps both strings in Data, enqueues
 * the call and returns before any reply. Retrofit later calls onFailure when no HTTP reply
 * arrives, or onResponse for any reply, which picks success or failure by which body was filled
 * in.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.model.msrapi.InternalError
import com.jaldara.cn.core.model.msrapi.SuccessResponse
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResetPasswordByPhoneTokenRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    fun execute(token: String, newPassword: String) {
        // Data is the request body handed to resetPasswordByPhoneToken.
        val data: Data = Data(
                token = token,
                newPassword = newPassword)
        val call: Call<SuccessResponse> = MsrApiManager.INSTANCE.apiService.resetPasswordByPhoneToken(data)
        call.enqueue(object: Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                // A call with no HTTP reply is reported with the fixed code -1001 and the
                // throwable's message, which can be null.
                listener.onResetPasswordByPhoneTokenFailure(-1001, t.message)
                LogUtil.e(TAG, "createCustomer $t")
            }

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val statusCode: Int = response.code()
                LogUtil.d(TAG, "Response Code: ${response.code()}")
                // Every reply, successful or not, goes through the session-expiry check before the
                // listener hears of it.
                Util.checkForSessionExpired(statusCode)

                // The two checks are independent: a reply with neither a body nor an error body
                // reaches no listener method.
                if (response.body() != null) {
                    listener.onResetPasswordByPhoneTokenSuccess()
                }
                if (response.errorBody() != null) {
                    val error: InternalError = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: ${error.code}")
                    LogUtil.d(TAG, "Error message: ${error.message}")
                    listener.onResetPasswordByPhoneTokenFailure(code = error.code, message = error.message)
                }
            }

        })
    }

    interface Listener {
        fun onResetPasswordByPhoneTokenSuccess()
        fun onResetPasswordByPhoneTokenFailure(code: Int, message: String?)
    }

    data class Data(
            val token: String,
            val newPassword: String)

}
