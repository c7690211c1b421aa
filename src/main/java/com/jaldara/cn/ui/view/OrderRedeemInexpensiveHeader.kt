/*
 * Reuses the inexpensive cart header unchanged, except that after every bindData call it removes
 * the top padding of inexpensiveContainer.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import app.ui.text.setViewPaddingTop

class OrderRedeemInexpensiveHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): BaseCartInexpensiveHeader(context, attrs, defStyle) {

    override fun onDataBound() {
        binding.inexpensiveContainer.setViewPaddingTop(0)
    }

}
