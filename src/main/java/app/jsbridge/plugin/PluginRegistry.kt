package app.jsbridge.plugin

import app.jsbridge.PluginHooks
import com.jaldara.cn.baselib.jsbridge.BridgeWebView

/**
 *
 * @description JS桥插件
 */
class PluginRegistry(
  private val webView: BridgeWebView,
  private val onNavigate: ((String) -> Unit)?,
  private val eventListener: PluginHooks?
) {

  private val plugins = hashMapOf<String, BridgePlugin>()

  init {
    bindNativeRoutes()
  }

  private fun bindNativeRoutes() {
    webView.registerHandler("native://plugins", PluginDispatcher(plugins, eventListener))
    webView.registerHandler("native://close", NavigationHandler(webView, onNavigate))
  }

  fun registerPlugin(plugin: BridgePlugin) {
    // The first registration for a schema is kept, and later duplicates are ignored.
    if (!plugins.containsKey(plugin.supportSchema())) {
      plugins[plugin.supportSchema()] = plugin
    }
  }
}
