/*
 * Sends a template to the sendOldPhonePin service call along with an auth token, and reports the
 * result to the constructor's Listener. Unlike the other requests here, the token travels as its
 * own argument to the service call instead of inside Data. execute enqueues the call and returns
 * at once. The reply then runs through the session-expiry check and is turned into success or
 * failure by which body came back.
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

class SendOldPhonePinRequest(val listener: Listener){

    val TAG: String = javaClass.simpleName

    fun execute(authToken: String, template: String) {
        LogUtil.d(TAG, "Template: $template")
        // Data carries only the template.
        val data: Data = Data(
                template = template)
        val call: Call<SuccessResponse> = MsrApiManager.INSTANCE.apiService.sendOldPhonePin(authToken, data)
        call.enqueue(object: Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                // A call that got no HTTP reply is reported with the fixed code -1001 and the
                // throwable's message, possibly null.
                listener.onSendOldPhonePinFailure(-1001, t.message)
                LogUtil.e(TAG, "onFailure $t")
            }

            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val statusCode: Int = response.code()
                LogUtil.d(TAG, "Response Code: ${response.code()}")
                // This check runs before either listener method, whatever the status.
                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    listener.onSendOldPhonePinSuccess()
                }
                // Each check stands alone, so a reply with neither body nor error body reaches no
                // listener method.
                if (response.errorBody() != null) {
                    val error: InternalError = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: ${error.code}")
                    LogUtil.d(TAG, "Error message: ${error.message}")
                    listener.onSendOldPhonePinFailure(code = error.code, message = error.message)
                }
            }
        })
    }

    interface Listener {
        fun onSendOldPhonePinSuccess()
        fun onSendOldPhonePinFailure(code: Int, message: String?)
    }

    data class Data(
            val template: String)
}
