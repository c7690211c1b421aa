/*
 * Shared no-argument callback that does nothing, for callers that require a callback.
 */
package com.jaldara.cn.delivery.confirm.vm

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
