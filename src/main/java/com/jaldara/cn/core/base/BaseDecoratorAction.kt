/*
 * Adapts a no-argument Kotlin lambda to an RxJava Action, invoking it on run.
 */
package com.jaldara.cn.core.base

import io.reactivex.functions.Action

internal class BaseDecoratorAction(private val function: () -> Unit) : Action {
    override fun run() {
        function.invoke()
    }
}
