/*
 * Handles the page's Login request. An existing session token short-circuits with success;
 * otherwise the stay flag chooses between an in-place sign page whose outcome is reported back and
 * a login deep link that sends no reply.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.logging.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult
import com.jaldara.cn.baselib.user.AccountManager

@NBSInstrumented
class LoginPlugin(
    private val logger: Logger,
    private val app: MainApplication
) : SchemaPlugin("Login") {

    @JavascriptInterface
    fun login(paramsJson: JsonObject, callback: ResultCallback?) {
        // Replies and returns before any sign page is opened for an already signed-in user.
        if (app.hasSessionToken()) {
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(true))))
            logger.baseInfo("LoginPlugin already login")
            return
        }
        // Requires stay to be present in the parameters; only a true value takes the sign-page
        // branch.
        if (!paramsJson.get("stay").isJsonNull && paramsJson.get("stay").asBoolean) {
            val activity = app.getCurrentBaseActivity()
            // Without a current activity nothing is launched and the callback is never called.
            activity?.let {
                // The first lambda replies true on sign-in success, the second replies false on
                // failure.
                AccountManager.launchSignPage(it, {
                    logger.baseInfo("LoginPlugin login success")
                    callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(true))))
                }, {
                    logger.baseInfo("LoginPlugin login fail")
                    callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(false))))
                })
            }
        } else {
            logger.baseInfo("LoginPlugin default login")
            val activity = app.getCurrentBaseActivity()
            activity?.let {
                // This branch never calls the callback, so the page gets no result for it.
                DeepLinkManager.handleDeepLink(
                    activity,
                    "exampleapp://login-register",
                    DeepLinkChannel.JSBRIDGE
                )
            }
        }
    }

}
