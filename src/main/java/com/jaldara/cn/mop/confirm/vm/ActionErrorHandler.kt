/*
 * Function object that passes each Throwable unchanged to the wrapped onError callback.
 */
package com.jaldara.cn.mop.confirm.vm

class ActionErrorHandler(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = handleError(p1)
    private fun handleError(it: Throwable) = onError(it)
}
