/*
 * Adapts a one-argument Kotlin lambda to an RxJava Consumer of Any, passing each accepted value
 * straight through.
 */
package com.jaldara.cn.core.base

import io.reactivex.functions.Consumer

internal class BaseDecoratorConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
