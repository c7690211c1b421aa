/*
 * Asks the API service to send a PIN to a phone number, passing a template and a user name along
 * with it, and reports the result to the Listener given to the constructor. execute logs the three
 * inputs, packs them into Data and enqueues the call, so it returns before any reply. onFailure
 * covers calls that got no HTTP reply. onResponse covers every reply and chooses success or
 * failure from which body Retrofit filled in.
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

class SendMobilePinRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    fun execute(phoneNumber: String, template: String, username: String) {
        LogUtil.d(TAG, "Phone Number: $phoneNumber")
        LogUtil.d(TAG, "Template: $template")
        LogUtil.d(TAG, "Username: $username")
        // The username argument goes into the field named user.
        val data: Data = Data(
                phoneNumber = phoneNumber,
                template = template,
                user = username)
        val call: Call<SuccessResponse> = MsrApiManager.INSTANCE.apiService.sendMobilePin(data)
        call.enqueue(object: Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                // Transport errors carry the fixed code -1001 and the throwable's message, which
                // may be null.
                listener.onSendMobilePinFail(-1001, t.message)
                LogUtil.e(TAG, "createCustomer $t")
            }

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val statusCode: Int = response.code()
                LogUtil.d(TAG, "Response Code: ${response.code()}")
                // The session-expiry check sees every status code, including successful ones.
                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    listener.onSendMobilePinSuccess()
                }
                // This is not an else branch, so if neither body is present the listener gets no
                // call at all.
                if (response.errorBody() != null) {
                    // The HTTP status is passed to parseError along with the error body, so the
                    // parsed error may depend on it.
                    val error: InternalError = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: ${error.code}")
                    LogUtil.d(TAG, "Error message: ${error.message}")
                    listener.onSendMobilePinFail(code = error.code, message = error.message)
                }
            }

        })
    }

    interface Listener {
        fun onSendMobilePinSuccess()
        fun onSendMobilePinFail(code: Int, message: String?)
    }

    data class Data(
            val phoneNumber: String,
            val template: String,
            val user: String)

}
