/*
 * Forwards the throwable to the optional onError; when it is null, the failure is silently
 * dropped.
 */
package com.jaldara.cn.mop.search.vm

class CustomizationErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    fun forwardError(it: Throwable) {
        onError?.invoke(it)
    }
    override fun invoke(p1: Throwable) {
        forwardError(p1)
    }
}
