/*
 * A processor that accepts any deep link and does nothing with it.
 */
package app.deeplink.processor

import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkProcessor

internal object NoOpDeepLinkProcessor : DeepLinkProcessor {
    override fun handle(deepLinkInfo: DeepLinkInfo) {
    }
}
