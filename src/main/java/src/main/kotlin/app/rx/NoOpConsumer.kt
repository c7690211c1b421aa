package app.rx

import y.a.w.f

/**
 * Stateless, so one shared instance serves every caller.
 */
object NoOpConsumer : f<Any, Any> {

    // 忽略输入，返回 Unit
    override fun apply(t: Any?) = consume(t)

    fun consume(t: Any?) = Unit
}
