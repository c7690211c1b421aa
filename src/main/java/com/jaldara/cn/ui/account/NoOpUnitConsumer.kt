/*
 * Shared Consumer that ignores every Unit it receives, for subscriptions that need no action.
 */
package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

object NoOpUnitConsumer : Consumer<Unit> {
    override fun accept(value: Unit) {
    }
}
