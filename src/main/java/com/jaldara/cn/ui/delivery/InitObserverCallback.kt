/*
 * Its invoke delegates to invokeInner, whose body does nothing.
 */
package com.jaldara.cn.ui.delivery

private class InitObserverCallback<T>(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeInner()
    }

    private fun invokeInner() {
        // Do nothing
    }
}
