/*
 * Shared stateless action that does nothing, for callers that require a callback.
 */
package com.jaldara.cn.delivery.confirm.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
