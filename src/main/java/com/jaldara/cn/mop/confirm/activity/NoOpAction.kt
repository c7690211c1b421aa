/*
 * Shared stateless no-argument callback whose invocation does nothing.
 */
package com.jaldara.cn.mop.confirm.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
