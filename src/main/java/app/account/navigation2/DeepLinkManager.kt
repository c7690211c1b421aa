/*
 * Routes a URI string either to the external link navigator or through an interceptor chain that
 * picks a processor. Whitelisted https URIs open as external links and skip the chain. Every other
 * URI becomes a DeepLinkInfo passed through the registered interceptors, with defaultProcessor
 * appended last. If the chain yields no processor, the optional callback runs, and links from the
 * external channel fall back to the home screen. The interceptor set is process-wide state held by
 * this object.
 */
package app.account.navigation2

import android.app.Activity
import android.net.Uri
import app.deeplink.interceptor.DeepLinkChain
import app.deeplink.interceptor.ServiceDeepLinkInterceptor
import app.deeplink.processor.IntentDeepLinkProcessor
import app.logging.LogSink
import app.logging.Logger
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel

object DeepLinkManager : LogSink {
    private val logger = Logger
    val nativeUrlRegex = Regex("sbux(cn)?")

    /**
     * mutableSetOf keeps insertion order, which is the chain order, and adding the same instance
     * twice keeps one entry.
     */
    val interceptors = mutableSetOf<DeepLinkInterceptor>()

    /**
     * Never stored in interceptors; it is appended on each dispatch so it sits after every added
     * interceptor.
     */
    internal val defaultProcessor = ServiceDeepLinkInterceptor()

    fun addInterceptor(interceptor: DeepLinkInterceptor) {
        interceptors.add(interceptor)
    }

    @JvmOverloads
    fun handleDeepLink(act: Activity, uriString: String, fromChannel: DeepLinkChannel = DeepLinkChannel.NATIVE, callback: (() -> Unit)? = null) {
        logger.baseInfo("[Deeplink] will parse; uri: $uriString, fromChannel: $fromChannel")
        val uri = Uri.parse(uriString)
        // The scheme must fully match lowercase https and the URL must pass the universal
        // whitelist group; only then is the chain bypassed.
        if (DeepLinkMatcher.hasHttpsScheme(uri) && DeepLinkMatcher.isUrlWhiteListed(uri.toString())) {
            openHttpLink(act, uri)
            return
        }
        dispatchToProcessors(act, DeepLinkInfo(act, uri, fromChannel = fromChannel), callback)
    }

    private fun openHttpLink(activity: Activity, uri: Uri) {
        logger.baseInfo("[Deeplink] will parse for httpLink, uri: $uri")
        DeepLinkNavigator.navigation.externalLink(activity, uri.toString())
    }

    private fun dispatchToProcessors(activity: Activity, deepLinkInfo: DeepLinkInfo, callback: (() -> Unit)?) {
        // Copied on each call so that appending the default does not change the shared set.
        val interceptorList = interceptors.toMutableList()
        interceptorList.add(defaultProcessor)
        val processor = DeepLinkChain(0, deepLinkInfo, interceptorList).proceed()
        if (processor != null) {
            processor.handle(deepLinkInfo)
        } else {
            // The callback runs only when no processor is found, not after a successful handle.
            callback?.invoke()
            logger.baseInfo("[Deeplink] No IDeepLinkProcessor handle; url: ${deepLinkInfo.uri}, deepLink: $deepLinkInfo")
            // Links from other channels are only logged.
            if (deepLinkInfo.fromChannel == DeepLinkChannel.EXTERNAL) {
                IntentDeepLinkProcessor.openHome(activity)
            }
        }
    }
}
