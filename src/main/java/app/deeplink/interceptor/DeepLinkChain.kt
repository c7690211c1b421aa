/*
 * Walks a list of deep link interceptors by position: proceed runs the interceptor at the current
 * index and hands it a chain one step further on, so each interceptor's result becomes the chain's
 * result.
 */
package app.deeplink.interceptor

import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkProcessor

internal class DeepLinkChain(
    private val index: Int,
    private val deepLinkInfo: DeepLinkInfo,
    private val interceptorList: List<DeepLinkInterceptor>
) : DeepLinkInterceptor.Chain {

    override val request: DeepLinkInfo
        get() = deepLinkInfo

    /**
     * If index is past the end of the list this throws, so the last interceptor has to return
     * without calling proceed.
     */
    override fun proceed(deepLinkInfo: DeepLinkInfo): DeepLinkProcessor? {
        // Call the interceptor at this index with the chain for the next one.
        val next = DeepLinkChain(index + 1, deepLinkInfo, interceptorList)
        return interceptorList[index].intercept(next)
    }

    fun proceed() = proceed(request)

    fun passThrough(deepLinkInfo: DeepLinkInfo, next: DeepLinkProcessor?): DeepLinkProcessor? {
        return next
    }
}
