/*
 * Serves the device's last known location to the page, optionally asking the tracker to refresh
 * first. location decides whether to call startLocationIfPermitted, then always replies with
 * buildLocationJson, so the reply holds whatever locationTracker.location returns right after that
 * decision.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.logging.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.location.LocationTracker
import java.time.LocalDateTime

@NBSInstrumented
class LocationPlugin(
    val locationTracker: LocationTracker
) : SchemaPlugin("Location") {

    /**
     * Starts at construction time, so no automatic refresh happens in the first minute. Example:
     * created at 10:00:00, a call at 10:00:30 refreshes only if asked; at 10:01:01, minus a minute
     * gives 10:00:01, which is after 10:00:00, so it refreshes.
     */
    private var lastRefreshTime: LocalDateTime = LocalDateTime.now()

    fun buildLocationJson(): JsonObject {
        val result = JsonObject()
        val coordinate = JsonObject()
        // With no location each value is null, and Gson stores JsonNull, so the page gets null
        // fields rather than missing keys.
        coordinate.addProperty("latitude", locationTracker.location?.latitude?.toString())
        coordinate.addProperty("longitude", locationTracker.location?.longitude?.toString())
        result.addProperty("adCode", locationTracker.location?.adCode)
        result.addProperty("city", locationTracker.location?.city)
        result.add("coordinate", coordinate)
        return result
    }

    @JavascriptInterface
    fun location(paramsJson: JsonObject, callback: ResultCallback?) {
        try {
            val currentDateTime = LocalDateTime.now()
            val needRefreshLocation = paramsJson.get("needRefreshLocation")
                ?.takeIf { it.isJsonPrimitive }?.asBoolean
            // Refresh when asked to or when the last refresh is more than a minute old
            if ((needRefreshLocation == true) || currentDateTime.minusMinutes(1).isAfter(lastRefreshTime)) {
                locationTracker.startLocationIfPermitted()
                // Stamped on every refresh, so a forced refresh also restarts the one-minute
                // window.
                lastRefreshTime = currentDateTime
            }
        } catch (e: Exception) {
            // A bad needRefreshLocation value is only logged; the location reply below is still
            // sent.
            Logger.error("[LocationPlugin] parse params exception: ${e.message}")
        }
        val locationJson = buildLocationJson()
        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(locationJson)))
    }

}
