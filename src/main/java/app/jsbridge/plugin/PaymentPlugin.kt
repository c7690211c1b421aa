/*
 * Runs a payment the page asks for. The JSON params become a PaymentRequest, and its paymentData
 * is serialized again and passed with a channel code to an FmPaymentManager tied to the current
 * activity. The outcome goes back to the page through the callback as a success or failure result.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult
import com.jaldara.cn.baselib.jsbridge.plugin.payment.PayMethod
import com.jaldara.cn.baselib.jsbridge.plugin.payment.PaymentRequest

class PaymentPlugin(private val app: MainApplication) : SchemaPlugin("Payment") {

  private val gson = Gson()

  @JavascriptInterface
  fun pay(paramsJson: JsonObject, callback: ResultCallback?) {
    val paymentRequest = gson.fromJson(paramsJson, PaymentRequest::class.java)
    val payStr = paymentRequest.paymentData
    // Only UNIONPAY selects the "00" channel; every other method passes an empty string.
    val payChannel = if (paymentRequest.payMethod == PayMethod.UNIONPAY) "00" else ""
    FmPaymentManager(app.getCurrentBaseActivity()).apply {
      doPay(gson.toJson(payStr), payChannel, object : IFmCallback() {
        // The error details are not forwarded, so the page only sees a false result.
        override fun onFmPayFail(err: FmErrorMsg) {
          callback?.onCallBack(
              Gson().toJson(JsDefaultResponse(JsResult(false)))
          )
        }

        override fun onFmPaySuccess(response: FmPayResponse) {
          callback?.onCallBack(
              Gson().toJson(JsDefaultResponse(JsResult(true)))
          )
        }
      })
    }

  }

}
