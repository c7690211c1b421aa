package app.network.signature

import o.x.a.s0.network.interceptor.SignatureInterceptor
import okhttp3.Interceptor

/**
 * Signs the requests of the pickup (MOP) BFF client: registered as the OkHttp Interceptor under the
 * key "mop_bff", it adds the app's x-signature header the same way SignatureInterceptor does.
 */
class MopSignedInterceptor : Interceptor by SignatureInterceptor()
