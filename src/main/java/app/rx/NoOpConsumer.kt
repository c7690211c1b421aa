/*
 * An RxJava Function that ignores its input and always returns Unit.
 */
package app.rx

import io.reactivex.functions.Function

object NoOpConsumer : Function<Any, Any> {

    // 忽略输入，返回 Unit
    override fun apply(t: Any) = consume(t)

    fun consume(t: Any?) = Unit
}
