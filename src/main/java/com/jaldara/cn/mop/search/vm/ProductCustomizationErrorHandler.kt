/*
 * Forwards a customization failure's throwable to the optional onError; nothing happens when it is
 * null.
 */
package com.jaldara.cn.mop.search.vm

class ProductCustomizationErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    fun forwardError(it: Throwable) {
        onError?.invoke(it)
    }
    override fun invoke(p1: Throwable) {
        forwardError(p1)
    }
}
