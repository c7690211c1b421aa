/*
 * Answers the page's AppInfo environment request with a fixed description of the app build plus an
 * analytics block about the signed-in member and the screen that led here. The reply is two nested
 * JsonObjects, wrapped in JsDefaultResponse and sent back through the callback as a JSON string.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.util3.LanguageManager
import app.util3.NumberUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import java.math.RoundingMode

@NBSInstrumented
class AppInfoPlugin(
    val app: MainApplication
) : SchemaPlugin("AppInfo"), AnalyticsContext {

    @JavascriptInterface
    fun environment(paramsJson: JsonObject, callback: ResultCallback?) {
        // Coarse two-value language for the page: any non-Chinese locale reports "en", while
        // app_language below carries the full locale string.
        val language = if (LanguageManager.isChineseLanguage(app)) "zh" else "en"
        val properties = JsonObject().apply {
            addProperty("app_language", LanguageManager.getLocale(app).toString())
            // Member fields are filled only when a session token exists; signed-out users get
            // empty strings rather than nulls, so the page always receives strings.
            addProperty("member_id", if (app.hasSessionToken()) app.session.customerId else "")
            addProperty("member_tier", if (app.hasSessionToken()) app.session.loyaltyTier else "")
            addProperty("customer_id", if (app.hasSessionToken()) app.session.customerId else "")
            addProperty("app_name", "APP")
            // Referer values come from preScreenProperties and fall back to an empty string when a
            // key is absent.
            addProperty("referer_screen_name", this@AppInfoPlugin.preScreenProperties["referer_screen_name"] ?: "")
            addProperty("referer_button_name", this@AppInfoPlugin.preScreenProperties["referer_button_name"] ?: "")
            addProperty("referer_placement", this@AppInfoPlugin.preScreenProperties["referer_placement"] ?: "")

            // Loyalty points are formatted with floor rounding, so a fractional balance is rounded
            // down.
            addProperty("star_count", if (app.hasSessionToken()) NumberUtils.formatFloat(
                app.session.loyaltyPoints, RoundingMode.FLOOR) else "")
        }

        val environment = JsonObject().apply {
            addProperty("environment", "prod")
            addProperty("language", language)
            addProperty("appVersion", app.getVersionName())
            addProperty("appVersionCode", "1")
            addProperty("os", "Android")
            addProperty("sensorsDataUrl", "https://trackinghub.example/sa?project=production")
            // The analytics block is nested under the saBase key of the environment object.
            add("saBase", properties)
        }

        // With a null callback the environment is still built but nothing is sent.
        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(environment)))
    }

}
