/*
 * Singleton callback that returns Unit without any side effect.
 */
package com.jaldara.cn.giftcard.ui.order

/**
 * No-op callback.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
