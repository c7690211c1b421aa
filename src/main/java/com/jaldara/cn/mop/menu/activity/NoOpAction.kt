/*
 * Zero-argument action that does nothing, for places that require a callback.
 */
package com.jaldara.cn.mop.menu.activity

object NoOpAction : (() -> Unit) {
    override fun invoke() {}
}
