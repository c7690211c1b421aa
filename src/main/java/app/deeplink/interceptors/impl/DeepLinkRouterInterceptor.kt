/*
 * Filters deep links by channel. When an enabled ROUTER entry matches the link's scheme and
 * authority, the request continues only if the entry's channels contain the request's channel.
 * Otherwise an empty processor is returned. Links with no matching entry continue unchanged.
 */
package app.deeplink.interceptors.impl

import android.net.Uri
import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkProcessor
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.RouterConfigItem

class DeepLinkRouterInterceptor(
    private val provisionManager: ProvisionManager
) : DeepLinkInterceptor {

    override fun intercept(chain: DeepLinkInterceptor.Chain): DeepLinkProcessor? {
        val request = chain.request

        // With no provision or no matching alias, the channel check is skipped entirely.
        val routerItem = findRouterConfig(request.uri) ?: return chain.proceed(request)

        return if (routerItem.channels.contains(request.fromChannel)) {
            chain.proceed(request)
        } else {
            // A matched link from a channel that is not listed returns the empty processor, so
            // later interceptors never see it.
            DeepLinkProcessor.empty()
        }

    }

    private fun findRouterConfig(uri: Uri): RouterConfigItem? {
        val routerConfig = provisionManager.getProvision(ProvisionType.ROUTER.value) as List<RouterConfigItem>?
            ?: return null
        return routerConfig
            .filter { it.enable }
            .firstOrNull {
                it.alias.let { alias ->
                    Uri.parse(alias).let {
                        Uri.Builder().scheme(uri.scheme).authority(uri.authority).build()
                            .compareTo(it) == 0
                    }
                }
            }
    }
}
