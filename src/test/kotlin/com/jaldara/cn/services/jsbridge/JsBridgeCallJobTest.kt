package com.jaldara.cn.services.jsbridge

import app.core.MainApplication
import app.jsbridge.BridgePluginManager
import com.jaldara.cn.services.webview.SbuxJsBridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * A page's bridge call, as the page's bridge script sends it (bridge loaded, queue signal, queue
 * contents), enters through the web view's client and reaches the Deeplink plugin that
 * JsBridgeWebViewActivity attaches; the plugin's answer goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeCallJobTest {

    @Test
    fun pageCallReachesTheDeeplinkPlugin() {
        val webView = SbuxJsBridgeWebView(MainApplication.instance)
        val links = mutableListOf<String>()
        BridgePluginManager.attach(webView = webView, deepLinkCallback = { links += it })
        val client = shadowOf(webView).webViewClient

        val request = """{"schema":"Deeplink","action":"navigate","parameters":{"url":"sbuxcn://home"}}"""
        val queue = """[{"handlerName":"native://plugins","callbackId":"cb_1_1","data":$request}]"""
        assertTrue(client.shouldOverrideUrlLoading(webView, "wvjbscheme://__BRIDGE_LOADED__"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__"))
        assertTrue(client.shouldOverrideUrlLoading(webView,
            "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")))

        assertEquals(listOf("sbuxcn://home"), links)
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("cb_1_1") && answer.contains("true"))
    }
}
