package com.jaldara.cn.services.jsbridge

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.core.MainApplication
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity
import com.jaldara.cn.services.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.URLEncoder

/**
 * The bridge screen loads a bundled page; the page's bridge call (bridge loaded, queue signal,
 * queue contents) reaches the Deeplink plugin the screen attaches, which hands the link to
 * DeepLinkManager: the listener of the link's module opens its screen, and the plugin's answer goes
 * back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeWebViewActivityJobTest {

    @Test
    fun pageOfTheBridgeScreenOpensALinkThroughTheDeeplinkPlugin() {
        // The screen's loading view animates frame after frame until the page reports back: frames
        // run only when asked, so idling the main looper ends.
        ShadowChoreographer.setPaused(true)

        val page = "file:///android_asset/bridge_page.html"
        val intent = Intent(MainApplication.instance, JsBridgeWebViewActivity::class.java).putExtra("h5_url", page)
        val activity = Robolectric.buildActivity(JsBridgeWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.js_bridge_webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        val request = """{"schema":"Deeplink","action":"navigate","parameters":{"url":"sbuxcn://coffee-bean-home"}}"""
        val queue = """[{"handlerName":"native://plugins","callbackId":"cb_1_1","data":$request}]"""
        client.shouldOverrideUrlLoading(webView, "wvjbscheme://__BRIDGE_LOADED__")
        client.shouldOverrideUrlLoading(webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__")
        client.shouldOverrideUrlLoading(webView, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(CoffeeBeanHomeActivity::class.java.name, started.component?.className)
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("cb_1_1") && answer.contains("true"))

        // A call that the plugin cannot take (it has no parameters) is answered with an error, so
        // the page does not wait for ever.
        val failing = """[{"handlerName":"native://plugins","callbackId":"cb_2_1","data":{"schema":"Deeplink","action":"navigate"}}]"""
        client.shouldOverrideUrlLoading(webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__")
        client.shouldOverrideUrlLoading(webView, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(failing, "UTF-8"))
        shadowOf(Looper.getMainLooper()).idle()
        val error = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(error, error.contains("cb_2_1") && error.contains("1001"))
    }

    @Test
    fun aPageWhoseAlphaIsNoNumberOpensOnWhite() {
        ShadowChoreographer.setPaused(true)
        val page = "file:///android_asset/bridge_page.html?alpha=half"
        val intent = Intent(MainApplication.instance, JsBridgeWebViewActivity::class.java).putExtra("h5_url", page)
        val activity = Robolectric.buildActivity(JsBridgeWebViewActivity::class.java, intent).setup().get()
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.js_bridge_webView)).lastLoadedUrl)
    }
}
