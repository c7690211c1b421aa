package app.deeplink.interceptor

import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.shared.service.locator.ServiceLocator

/**
 * Deep link route resolver, which consumes a [DeepLinkInfo] object and finds a processor
 * to deal with it.
 * <p>
 * Uses [ServiceLocator] for fetching all registered [DeepLinkParseListener] services.
 */
internal class ServiceDeepLinkInterceptor : DeepLinkInterceptor {

    /**
     * This interceptor ends the chain: it returns the resolved processor without proceeding, so
     * later interceptors never run. The chain must be a DeepLinkChain, or the cast throws.
     */
    override fun intercept(chain: DeepLinkInterceptor.Chain): DeepLinkProcessor? {
        val chainCasted = chain as DeepLinkChain
        val processor = resolveProcessor(chain.request)
        return chainCasted.passThrough(chain.request, processor)
    }

    /**
     * The first listener that returns a non-null processor wins, so service order decides
     * priority. The result is null when no listener claims the link.
     */
    private fun resolveProcessor(deepLinkInfo: DeepLinkInfo): DeepLinkProcessor? {
        val listeners = ServiceLocator.getAllServices(DeepLinkParseListener::class.java)
        for (listener in listeners) {
            val processor = listener.onParseDeepLink(deepLinkInfo.fromActivity, deepLinkInfo.uri.toString())
            if (processor != null) return processor
        }
        return null
    }

}
