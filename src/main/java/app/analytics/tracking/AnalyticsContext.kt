/*
 * Provides default methods that send analytics events through the application's trackingHub. Each
 * event carries commonProperty's map, then the implementer's commonProperties, then the per-call
 * maps. On duplicate keys the later map wins. It also reads and replaces the hub's stored
 * previous-screen properties, which carry referrer data from one screen to the next. Each setter
 * hands the hub a complete new map. The page helpers wrap trackEvent with fixed event names and a
 * screen_name key.
 */
package app.analytics.tracking

import android.webkit.WebView
import app.core.MainApplication
import app.util2.isNotEmptyString
import app.util2.orDefault
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

interface AnalyticsContext {

    /**
     * A new CommonProperty is built on every access, and its map goes first in the merge, so any
     * same-named key from commonProperties or the call overrides it.
     */
    val commonProperty: CommonProperty
        get() = CommonProperty()

    /**
     * Implementers override this to attach screen-wide properties; by default nothing is added.
     */
    val commonProperties: Map<String, Any?>
        get() = emptyMap()

    /**
     * Kotlin's Map plus lets right-hand entries replace left ones: if commonProperties holds
     * screen_name=home and properties holds screen_name=cart, the event is sent with cart.
     */
    fun trackEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        MainApplication.instance.trackingHub.trackEvent(
            eventName,
            commonProperty.toMap() + commonProperties + properties
        )
    }

    /**
     * Accepts up to three optional maps, merged in order, so on a shared key properties3 beats
     * properties2, which beats properties1.
     */
    fun trackEvent(
        eventName: String,
        properties1: Map<String, Any?>? = null,
        properties2: Map<String, Any?>? = null,
        properties3: Map<String, Any?>? = null
    ) {
        var p1 = properties1
        var p2 = properties2
        var p3 = properties3
        // Map plus needs non-null operands, so each missing map becomes empty before merging.
        if (p1 == null) {
            p1 = emptyMap()
        }
        if (p2 == null) {
            p2 = emptyMap()
        }
        if (p3 == null) {
            p3 = emptyMap()
        }

        MainApplication.instance.trackingHub.trackEvent(
            eventName,
            commonProperty.toMap() + commonProperties + p1 + p2 + p3
        )
    }

    fun trackLogin(userId: String) {
        MainApplication.instance.trackingHub.trackLogin(userId)
    }

    fun setupWebView(webView: WebView) {
        MainApplication.instance.trackingHub.setupWebView(webView)
    }

    // 前一个 screen 的埋点属性
    val preScreenProperties: Map<String, String>
        get() = MainApplication.instance.trackingHub.getPreScreenProperties()

    fun setPreScreenProperties(properties: Map<String, String> = emptyMap()) {
        MainApplication.instance.trackingHub.setPreScreenProperties(properties)
    }
    /**
     * Maps the stored previous-screen entries onto REFER_SCREEN, REFER_PLACEMENT and REFER_BUTTON
     * output keys. It reads both the lowercase referer_ keys written by setPreScreenProperty and
     * the REFER_ keys written by setRefererScreenProperty. An output key is added only when
     * isNotEmptyString holds for at least one of its two stored values. The value is referValue
     * passed through orDefault, with the referer_ value (or an empty string when that is null) as
     * the fallback.
     */
    val refererScreenProperties:Map<String,String>
        get() {
            val preScreenProperties = MainApplication.instance.trackingHub.getPreScreenProperties()
            val referKeys: Map<String, String> = mapOf(
                "referer_screen_name" to "REFER_SCREEN",
                "referer_placement" to "REFER_PLACEMENT",
                "referer_button_name" to "REFER_BUTTON",
            )
            val referProperties = mutableMapOf<String, String>()
            referKeys.forEach { entry ->
                    val refererKey = entry.key
                    val referKey = entry.value
                    val refererValue = preScreenProperties[refererKey]
                    val referValue = preScreenProperties[referKey]
                    if (refererValue.isNotEmptyString() || referValue.isNotEmptyString()) {
                        referProperties[referKey] = referValue.orDefault {
                            refererValue ?: ""
                        }
                    }
            }
            return referProperties
        }
    /**
     * Stores all three referer_ keys, including empty-string defaults as entries.
     */
    fun setPreScreenProperty(
        screenName: String = "",
        placement: String = "",
        buttonName: String = ""
    ) {
        setPreScreenProperties(
            mapOf(
                "referer_screen_name" to screenName,
                "referer_placement" to placement,
                "referer_button_name" to buttonName
            ))
    }

    /**
     * Only non-null, non-empty arguments become entries, so setRefererScreenProperty(screenName =
     * "home") hands the hub just REFER_SCREEN=home.
     */
    fun setRefererScreenProperty(
        screenName: String? = null,
        placement: String? = null,
        buttonName: String? = null
    ) {
        val properties = mutableMapOf<String, String>()
        screenName?.takeIf { it.isNotEmpty() }?.let {
            properties["REFER_SCREEN"] = it
        }
        placement?.takeIf { it.isNotEmpty() }?.let {
            properties["REFER_PLACEMENT"] = it
        }
        buttonName?.takeIf { it.isNotEmpty() }?.let {
            properties["REFER_BUTTON"] = it
        }
        setPreScreenProperties(properties)
    }

    /**
     * Builds the same map as setPreScreenProperty.
     */
    fun setRevampPreScreenProperty(
        screenName: String = "",
        placement: String = "",
        buttonName: String = ""
    ) {
        setPreScreenProperties(
            mapOf(
                "referer_screen_name" to screenName,
                "referer_placement" to placement,
                "referer_button_name" to buttonName
            ))
    }

    /** The user leaves the screen (it stops). */
    fun trackPageExit(screenName: String) {
        trackEvent("page_exit", mapOf("screen_name" to screenName))
    }

    /** The user goes back from the screen. */
    fun trackPageBack(screenName: String) {
        trackEvent("page_back", mapOf("screen_name" to screenName))
    }

    /** The user leaves the screen through the entry named by title. */
    fun trackPageExit(screenName: String, title: String) {
        // Uses the same page_exit event name as the one-argument version, adding a title key.
        trackEvent("page_exit", mapOf("screen_name" to screenName, "title" to title))
    }

    /** The user enters the screen. */
    fun trackPageEnter(screenName: String) {
        trackEvent("page_enter", mapOf("screen_name" to screenName))
    }

    /** Records screenName as the referrer of the next screen shown. */
    fun trackPageReferrer(screenName: String) {
        // With an empty screenName the hub receives an empty map.
        setRefererScreenProperty(screenName = screenName)
    }

    /** The user taps a button of the screen. */
    fun trackClick(screenName: String, buttonName: String) {
        trackEvent("btn_click", mapOf("screen_name" to screenName, "button_name" to buttonName))
    }

    /** The screen closes. */
    fun trackPageEnd(screenName: String) {
        trackEvent("page_end", mapOf("screen_name" to screenName))
    }
}
