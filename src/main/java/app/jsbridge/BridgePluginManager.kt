/*
 * A singleton that keeps a shared list of bridge plugins and, on each attach, builds a new
 * PluginRegistry around the given BridgeWebView and registers plugins into it in a fixed order.
 * The shared list goes first, then the call's extra plugins, then one deeplink plugin, then a
 * share plugin only when a share listener is passed. setPlugins changes the shared list and
 * affects only attach calls made after it.
 */
package app.jsbridge

import android.annotation.SuppressLint
import app.core.MainApplication
import app.jsbridge.plugin.BridgePlugin
import app.jsbridge.plugin.DeeplinkPlugin
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.google.gson.JsonObject

object BridgePluginManager {
    /**
     * Read at the time of each attach call, so later changes do not touch registries already
     * built.
     */
    private val plugins: ArrayList<BridgePlugin> = arrayListOf()

    @SuppressLint("JavascriptInterface")
    fun attach(
        webView: BridgeWebView,
        deepLinkCallback: ((url: String) -> Unit)? = null,
        onNavigate: ((data: String) -> Unit)? = null,
        shareListener: ((paramsJson: JsonObject, callback: ResultCallback?) -> Unit)? = null,
        hooks: PluginHooks? = null,
        vararg extraPlugins: BridgePlugin
    ) {
        val pluginRegistry = app.jsbridge.plugin.PluginRegistry(
            webView,
            onNavigate,
            hooks
        )
        plugins.forEach {
            pluginRegistry.registerPlugin(it)
        }

        extraPlugins.forEach {
            pluginRegistry.registerPlugin(it)
        }

        // A deeplink plugin is registered on every attach; without a caller callback it falls back
        // to DeepLinkOpener.
        if (deepLinkCallback != null) {
            pluginRegistry.registerPlugin(DeeplinkPlugin(deepLinkCallback))
        } else {
            pluginRegistry.registerPlugin(DeeplinkPlugin(DeepLinkOpener))
        }

        if (shareListener != null) {
            pluginRegistry.registerPlugin(ShareDialogPlugin(shareListener))
        }
    }

    /**
     * Default deeplink handler that routes the URL to DeepLinkManager with the JSBRIDGE channel,
     * using the current base activity; if there is no such activity, the URL is dropped without
     * notice.
     */
    object DeepLinkOpener : Function1<String, Unit> {
        override fun invoke(url: String) {
            MainApplication.instance.getCurrentBaseActivity()?.let {
                DeepLinkManager.handleDeepLink(
                    it,
                    url,
                    DeepLinkChannel.JSBRIDGE
                )
            }
        }

    }

    /**
     * Replaces the whole list rather than merging, so passing an empty list removes every shared
     * plugin.
     */
    fun setPlugins(plugins: List<BridgePlugin>) {
        this.plugins.clear()
        this.plugins.addAll(plugins)
    }
}
