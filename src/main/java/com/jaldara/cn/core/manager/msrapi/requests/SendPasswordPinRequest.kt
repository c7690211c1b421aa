/*
 * Asks the API service to send a password PIN for a phone number, with a template and a user, and
 * reports the result to the Listener given to the constructor. execute logs the inputs, builds
 * Data and enqueues the call. Retrofit then calls back once with either onFailure or onResponse.
 * onResponse runs the session-expiry check and then turns a body into success, or an error body
 * into a parsed failure.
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

class SendPasswordPinRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    /**
     * Returns as soon as the call is enqueued; results arrive only through the listener.
     */
    fun execute(phoneNumber: String, template: String, user: String) {
        LogUtil.d(TAG, "Phone Number: $phoneNumber")
        LogUtil.d(TAG, "Template: $template")
        LogUtil.d(TAG, "User: $user")
        val data: Data = Data(
                phoneNumber = phoneNumber,
                template = template,
                user = user)
        val call: Call<SuccessResponse> = MsrApiManager.INSTANCE.apiService.sendPasswordPin(data)
        call.enqueue(object: Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                // No HTTP reply means the fixed code -1001 and the throwable's message, which can
                // be null.
                listener.onSendPasswordPinFailure(-1001, t.message)
                LogUtil.e(TAG, "createCustomer $t")
            }

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val statusCode: Int = response.code()
                LogUtil.d(TAG, "Response Code: ${response.code()}")
                // The session-expiry check runs on every status code before the listener is told.
                Util.checkForSessionExpired(statusCode)

                // A body means success, and nothing from it is passed on.
                if (response.body() != null) {
                    listener.onSendPasswordPinSuccess()
                }
                // Tested separately from the body, so a reply with neither reaches no listener
                // method.
                if (response.errorBody() != null) {
                    val error: InternalError = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: ${error.code}")
                    LogUtil.d(TAG, "Error message: ${error.message}")
                    listener.onSendPasswordPinFailure(code = error.code, message = error.message)
                }
            }
        })
    }

    interface Listener {
        fun onSendPasswordPinSuccess()
        fun onSendPasswordPinFailure(code: Int, message: String?)
    }

    data class Data(
            val phoneNumber: String,
            val template: String,
            val user: String)
}
