/*
 * Contract for handling a resolved DeepLinkInfo, with factories that wrap a lambda or return the
 * shared no-op object.
 */
package app.account.navigation2

import app.deeplink.processor.LambdaDeepLinkProcessor
import app.deeplink.processor.NoOpDeepLinkProcessor

interface DeepLinkProcessor {
    fun handle(info: DeepLinkInfo)

    companion object {
        fun createProcessor(fn: (info: DeepLinkInfo) -> Unit): DeepLinkProcessor {
            return LambdaDeepLinkProcessor(fn)
        }

        fun empty(): DeepLinkProcessor {
            return NoOpDeepLinkProcessor
        }
    }
}
