package o.x.a.s0.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the requests of the common (UPS, invoice, account) clients as SignatureInterceptor signs the
 * module BFF's: the query parameters joined by "&" and the body, in the "x-signature" header.
 */
class CommonSignatureInterceptor : Interceptor {

    private val signer = SignatureInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response = signer.intercept(chain)
}
