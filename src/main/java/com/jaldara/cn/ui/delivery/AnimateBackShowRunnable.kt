/*
 * Runnable that makes the given view visible again when run.
 */
package com.jaldara.cn.ui.delivery

import android.view.View

class AnimateBackShowRunnable(private val view : View) :Runnable{
    override fun run() {
        view.visibility = View.VISIBLE
    }

}
