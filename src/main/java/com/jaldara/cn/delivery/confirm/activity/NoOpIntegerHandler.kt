/*
 * Singleton callback that accepts a nullable Int and does nothing.
 */
package com.jaldara.cn.delivery.confirm.activity

object NoOpIntegerHandler : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) = Unit
}
