/*
 * Sends a phone number, a validity flag and a user name to the mobile PIN endpoint and reports the
 * result asynchronously to the Listener. Unlike the email and captcha requests, it takes no auth
 * token. The enqueued Callback runs the session-expiry check, then reports success for a non-null
 * body or failure with the parsed code and message for an error body, and reports -1001 when the
 * call fails.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.model.msrapi.SuccessResponse
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyMobilePinRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    /**
     * The parameters map in order onto Data: ellPhoneValidFlag becomes cellPhoneValidFlag and
     * username becomes user.
     */
    fun execute(phoneNumber: String, ellPhoneValidFlag: String,
                username: String) {

        val data = Data(phoneNumber, ellPhoneValidFlag, username)
        val call = MsrApiManager.INSTANCE.apiService.verifyMobilePin(data)
        call.enqueue(object : Callback<SuccessResponse> {

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {

                val statusCode = response.code()
                LogUtil.d(TAG, "Response Code: " + response.code())

                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    listener.onVerifyMobilePinSuccess()
                }

                if (response.errorBody() != null) {
                    val error = Util.parseError(response.errorBody(), statusCode)
                    // Here the parsed error is passed straight to the listener without being
                    // logged first.
                    listener.onVerifyMobilePinFail(error.getCode(), error.getMessage())
                }

            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                listener.onVerifyMobilePinFail(-1001, t.message)
                LogUtil.e(TAG, "createCustomer " + t)
            }

        })

    }

    data class Data(val phoneNumber: String,
                    val cellPhoneValidFlag: String,
                    val user: String)


    interface Listener {
        fun onVerifyMobilePinSuccess()
        fun onVerifyMobilePinFail(code: Int, message: String?)
    }
}
