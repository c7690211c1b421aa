/*
 * Adapts a function into a deep link processor that calls it with each link.
 */
package app.deeplink.processor

import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkProcessor

internal class LambdaDeepLinkProcessor(
    private val fn: (DeepLinkInfo) -> Unit
) : DeepLinkProcessor {
    override fun handle(deepLinkInfo: DeepLinkInfo) = fn(deepLinkInfo)
}
