/*
 * Forwards a product-detail error to the optional callback, or drops it.
 */
package com.jaldara.cn.mop.ui.pickup

internal class FetchProductDetailErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError?.invoke(p1)
    }
}
