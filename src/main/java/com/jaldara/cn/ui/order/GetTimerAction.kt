/*
 * Adapts a Kotlin callback to an RxJava Action and runs it each time run is called.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Action

class GetTimerAction(private val cb: () -> Unit) : Action {
    override fun run() {
        cb()
    }
}
