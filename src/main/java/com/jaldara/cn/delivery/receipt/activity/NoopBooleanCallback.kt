/*
 * A shared callback that accepts a Boolean and ignores it.
 */
package com.jaldara.cn.delivery.receipt.activity

internal object NoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
