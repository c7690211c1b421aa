/*
 * Reads start and destination names and coordinates from the JSON a page passes in, builds a
 * NavigationInfo and shows a map selector bottom sheet on the current activity. The callback, if
 * given, gets a JSON reply with a true result when the sheet was shown and a false one when there
 * is no current BaseActivity.
 */
package com.jaldara.cn.services.jsbridge

import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.navigation.NavigationInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult
import com.jaldara.cn.alvidex.dialog.sheet.MapSelectorSheetDialog

@NBSInstrumented
class MapNavigationPlugin(val app: MainApplication) : SchemaPlugin("MapNavigation") {

    /**
     * Each field is taken only when it is a JSON primitive, so a missing key, an explicit null, an
     * array or an object all end up as null instead of throwing.
     */
    @JavascriptInterface
    fun navigate(paramsJson: JsonObject, callback: ResultCallback? = null) {
//      sname 起始点名，可选
//      slat 起始点纬度，可选
//      slon 起始点经度，可选
//      dname 目的地名称
//      dlat 目的地纬度
//      dlon 目的地经度
        val name: String? = paramsJson.get("sname")?.takeIf { it.isJsonPrimitive }?.asString
        val lat: String? = paramsJson.get("slat")?.takeIf { it.isJsonPrimitive }?.asString
        val lon: String? = paramsJson.get("slon")?.takeIf { it.isJsonPrimitive }?.asString


        val dname: String? = paramsJson.get("dname")?.takeIf { it.isJsonPrimitive }?.asString
        val dlat: String? = paramsJson.get("dlat")?.takeIf { it.isJsonPrimitive }?.asString
        val dlon: String? = paramsJson.get("dlon")?.takeIf { it.isJsonPrimitive }?.asString


        // Names fall back to an empty string, while coordinates go on as the raw strings, possibly
        // null, with no parsing.
        val navigationInfo = NavigationInfo(
            destName = dname ?: "",
            startName = name ?: "",
            destLatitude = dlat,
            destLongitude = dlon,
            startLatitude = lat,
            startLongitude = lon
        )

        (app.getCurrentBaseActivity() as? BaseActivity)?.let {
            val sheet = MapSelectorSheetDialog.newInstance(
                navigationInfo,
            )

            sheet.show(it.supportFragmentManager, "MapSelectorSheetDialog")

            // True only means the sheet was asked to show; it is sent before the user picks a map.
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(true))))
        } ?: callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(false))))
    }
}
