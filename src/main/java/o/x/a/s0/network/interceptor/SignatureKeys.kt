/*
 * Supplies the signature key string and the parsed private key that SignatureInterceptor passes to
 * signWithFallback. Each public property forwards to a private lazy holder whose loader object
 * builds the value from ApiSignature.combineKeys on first access.
 */
package o.x.a.s0.network.interceptor

import app.util3.ApiRequestFactory
import com.jaldara.cn.baselib.network.security.ApiSignature
import java.security.PrivateKey

// Signing keys, resolved lazily on first use.
internal object SignatureKeys {

    val signatureKey: String
        get() = resolveSignatureKey()
    val privateKey: PrivateKey
        get() = resolvePrivateKey()

    /**
     * Kotlin's default lazy is synchronized, so concurrent requests compute each key once; if a
     * loader throws, nothing is cached and the next access retries.
     */
    private val signatureKeyLazy = lazy(SignatureKeyLoader)
    private val privateKeyLazy = lazy(PrivateKeyLoader)
    private fun resolveSignatureKey(): String {
        return signatureKeyLazy.value
    }

    private fun resolvePrivateKey(): PrivateKey {
        return privateKeyLazy.value
    }

    private object SignatureKeyLoader : () -> String {
        override fun invoke(): String {
            return ApiSignature.combineKeys("b", "i", true)
        }
    }

    private object PrivateKeyLoader : () -> PrivateKey {
        override fun invoke(): PrivateKey {
            // Uses the same combineKeys inputs as SignatureKeyLoader without the extra true
            // argument, then parses the result; a parse failure reaches the request being signed.
            return ApiRequestFactory.parsePrivateKey(ApiSignature.combineKeys("b", "i"))
        }
    }
}
