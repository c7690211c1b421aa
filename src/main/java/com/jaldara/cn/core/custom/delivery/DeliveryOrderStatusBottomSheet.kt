/*
 * Defines a ConstraintLayout that inflates the order status layout into itself. Every constructor
 * delegates to the three-argument one, so inflation, padding and elevation happen exactly once.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import android.util.AttributeSet

import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class DeliveryOrderStatusBottomSheet : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.layout_delivery_order_status, this)
        // One 8dp value sets both the top padding and the elevation.
        val pad = UiUtil.dpToPx(8)
        setPadding(0, pad, 0, 0)
        ViewCompat.setElevation(this, pad.toFloat())
    }
}
