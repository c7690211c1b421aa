/*
 * Chain-of-responsibility hook: each interceptor returns a processor or passes the request on
 * through proceed.
 */
package app.account.navigation2

interface DeepLinkInterceptor {
    fun intercept(chain: Chain): DeepLinkProcessor?

    interface Chain {
        fun proceed(info: DeepLinkInfo): DeepLinkProcessor?

        val request: DeepLinkInfo
    }
}
