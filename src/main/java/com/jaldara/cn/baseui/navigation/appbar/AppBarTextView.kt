package com.jaldara.cn.baseui.navigation.appbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The light app bar's primary text and link (baseui_app_bar_light_content): the binding and the screens only set
 * their text, and a screen without one leaves it empty; the bar shows each only while it has a text.
 */
class AppBarTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
