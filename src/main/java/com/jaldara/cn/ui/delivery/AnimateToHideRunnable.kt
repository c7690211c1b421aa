/*
 * Runnable that sets the given view to GONE, removing it from layout.
 */
package com.jaldara.cn.ui.delivery

import android.view.View

class AnimateToHideRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
