/*
 * Sends a phone number, a cell-phone valid flag and a user to the verifyPasswordPin endpoint of
 * the shared API service. It reports the outcome to a Listener. execute builds a Data body and
 * enqueues the Retrofit call. The callback passes a returned token to the success method, and
 * passes a parsed error body or a transport failure to the failure method.
 */
package com.jaldara.cn.core.manager.msrapi.requests

import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.Util
import com.jaldara.cn.core.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPasswordPinRequest(val listener: Listener) {
  val TAG = javaClass.simpleName

  interface Listener {
    fun onVerifyPasswordPinSuccess(token: String)
    fun onVerifyPasswordPinFailure(code: Int, message: String?)
  }

  data class Data(
    val phoneNumber: String,
    val cellPhoneValidFlag: String,
    val user: String)

  data class TokenResponse(
    val token: String
  )

  fun execute(phoneNumber: String, cellPhoneValidFlag: String, user: String) {
    LogUtil.d(TAG, "Phone Number: " + phoneNumber)
    LogUtil.d(TAG, "Cell Phone Valid Flag: " + cellPhoneValidFlag)
    LogUtil.d(TAG, "User: " + user)

    val data = VerifyPasswordPinRequest.Data(phoneNumber, cellPhoneValidFlag, user)
    val call = MsrApiManager.INSTANCE.apiService.verifyPasswordPin(data)

    call.enqueue(object : Callback<TokenResponse> {
      override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
        val statusCode = response.code()
        LogUtil.d(TAG, "Response Code: " + response.code())

        // This runs for every HTTP response, before either listener method, so session expiry is
        // checked whatever the response holds.
        Util.checkForSessionExpired(statusCode)

        // If a response has neither a body nor an error body, no listener method is called.
        if (response.body() != null) {
          val token = response.body()!!.token
          LogUtil.d(TAG, "Token received")
          listener.onVerifyPasswordPinSuccess(token)
        }

        if (response.errorBody() != null) {
          val error = Util.parseError(response.errorBody(), statusCode)
          LogUtil.d(TAG, "Error code: " + error.code)
          LogUtil.d(TAG, "Error message: " + error.message)
          listener.onVerifyPasswordPinFailure(error.code!!, error.message)
        }
      }

      override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
        // The fixed code -1001 is passed when no HTTP response arrived at all. This lets callers
        // tell it apart from codes parsed out of error bodies.
        listener.onVerifyPasswordPinFailure(-1001, t.message)
        LogUtil.e(TAG, "createCustomer " + t)
      }
    })
  }
}
