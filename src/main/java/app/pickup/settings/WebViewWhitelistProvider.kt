/*
 * Supplies the host whitelist for web views. The list is fetched from ProvisionManager on the
 * first call and kept in whiteList. If no provision exists, a built-in list with one group and two
 * domains is cached instead. After the first call, whiteList is always set, so later calls never
 * query the provision again.
 */
package app.pickup.settings

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.WebViewWhiteHost

object WebViewWhitelistProvider {
    private val WECHAT_HOST = "mp.weixin.qq.com"

    init {
        MainApplication.get()
    }

    private var whiteList: List<WebViewWhiteHost>? = null
    fun getWebViewWhiteList(): List<WebViewWhiteHost> {
        if (whiteList == null) {
            val provision = ProvisionManager.INSTANCE.getProvision(
                    ProvisionType.WHITE_LIST.value) as List<WebViewWhiteHost>?
            if (provision != null) {
                whiteList = provision
            }
            // Built-in whitelist when no provision is available
            if (whiteList == null) {
                val webViewWhiteHost = WebViewWhiteHost()
                webViewWhiteHost.groupId = "universal"
                webViewWhiteHost.whitelist = listOf(WebViewWhiteHost.WhitelistBean()
                                .apply { domain = "shop.example" },
                        WebViewWhiteHost.WhitelistBean().apply {
                            domain = WECHAT_HOST
                            // Only this entry sets a path list; the first entry gives a domain
                            // alone.
                            path = listOf("/*")
                        })
                whiteList = listOf(webViewWhiteHost)
            }
        }
        // The fallback branch assigns whiteList whenever the provision is absent, so it is
        // non-null here.
        return whiteList!!
    }
}
