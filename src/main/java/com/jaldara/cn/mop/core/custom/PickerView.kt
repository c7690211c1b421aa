package com.jaldara.cn.mop.core.custom

import android.content.Context
import android.util.AttributeSet
import com.weigan.loopview.LoopView

/**
 * Wheel picker of the star sheet: shows the given options and reports the position the wheel
 * settles on to the select listener.
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LoopView(context, attrs, defStyleAttr) {

    interface SelectListener {
        fun select(position: Int)
    }

    fun setData(data: List<String>) {
        setItems(data)
    }

    fun setSelectListener(listener: SelectListener) {
        setListener { position -> listener.select(position) }
    }
}
