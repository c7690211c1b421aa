/*
 * Singleton callback that does nothing and returns Unit when invoked.
 */
package com.jaldara.cn.giftcard.ui.order

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
