/*
 * Runs a callback once, on a view's first global layout, and detaches itself from the view's tree
 * observer.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.view.ViewTreeObserver

import com.jaldara.cn.common.composite.LoggingProvider

class SingleOnGlobalLayoutListener(val view: View,
                                   val cb: () -> Unit)
    : ViewTreeObserver.OnGlobalLayoutListener, LoggingProvider {
    // once set, cb is never invoked again
    private var consumed = false

    override fun onGlobalLayout() {
        // Detaching first stops later layouts from calling it. The flag still covers a call that
        // was already dispatched.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (consumed) {
            d("consumed, ignore, listener:$this")
            return
        }
        consumed = true
        d("invoke, listener:$this")
        cb.invoke()
    }
}
