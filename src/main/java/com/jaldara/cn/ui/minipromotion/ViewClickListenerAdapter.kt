/*
 * Adapts a Kotlin (View) -> Any? function into a View.OnClickListener. Each call is bracketed with
 * Dynatrace onClick_ENTER and onClick_EXIT, and the function's result is ignored.
 */
package com.jaldara.cn.ui.minipromotion

import android.view.View
import com.dynatrace.android.callback.Callback

class ViewClickListenerAdapter(
        private val function: (View) -> Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        Callback.onClick_ENTER(view)
        function(view)
        Callback.onClick_EXIT()
    }
}
