/*
 * Asks the server whether a user name is available and reports the answer asynchronously to the
 * Listener given at construction. execute wraps the name in RequestData, enqueues the call on
 * MsrApiManager's shared apiService and returns at once. The Callback then sends a parsed body to
 * onUserAvailableSuccess, and an error body or a failed call to onUserAvailableFailure.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAvailableRequest(val listener: Listener) {

    val TAG: String = javaClass.simpleName

    fun execute(user: String) {
        LogUtil.d(TAG, "User: $user")

        val data = RequestData(user)
        val call = MsrApiManager.INSTANCE.apiService.userAvailable(data)
        call.enqueue(object : Callback<ResponseData> {

            override fun onResponse(call: Call<ResponseData>, response: Response<ResponseData>) {
                val statusCode = response.code()
                LogUtil.d(TAG, "Response Code: " + response.code())

                // Runs for every HTTP response, whatever its status, before either listener call.
                Util.checkForSessionExpired(statusCode)

                if (response.body() != null) {
                    // Success here only means a body arrived; whether the user is available is
                    // carried in ResponseData.success, which the listener has to read.
                    listener.onUserAvailableSuccess(response.body() as ResponseData)
                }

                if (response.errorBody() != null) {
                    val error = Util.parseError(response.errorBody(), statusCode)
                    LogUtil.d(TAG, "Error code: " + error.getCode())
                    LogUtil.d(TAG, "Error message: " + error.getMessage())
                    listener.onUserAvailableFailure(error.getCode(), error.getMessage())
                }
            }

            override fun onFailure(call: Call<ResponseData>, t: Throwable) {
                // A failed call has no HTTP status, so -1001 is passed in the code slot, and the
                // message may be null.
                listener.onUserAvailableFailure(-1001 , t.message)
                LogUtil.e(TAG, "Exception " + t)
            }

        })
    }

    data class RequestData(val user: String)

    data class ResponseData(val success: Boolean)


    interface Listener {
        fun onUserAvailableSuccess(response: ResponseData)
        fun onUserAvailableFailure(statusCode: Int, message: String?)
    }

}
