/*
 * Runnable that hides the given view with GONE, so it takes no layout space.
 */
package com.jaldara.cn.ui.delivery

import android.view.View

class AnimateBackHideRunnable(private val view: View) :Runnable{
    override fun run() {
        view.visibility = View.GONE
    }

}
