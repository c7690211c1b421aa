/*
 * Adapts a (View) -> Unit to View.OnClickListener, wrapping each call in Dynatrace onClick enter
 * and exit callbacks.
 */
package com.jaldara.cn.ui.welcome

import android.view.View
import com.dynatrace.android.callback.Callback

class MiniPromotionCardInProgressRendererOnClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_ENTER(v)
        function(v!!)
        Callback.onClick_EXIT()
    }
}
