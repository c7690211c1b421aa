/*
 * Radio button that reads a drawable and a pixel size from its ResizableRadioButton styled
 * attributes, then shows that drawable on its left, scaled to a square of that size.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RadioButton

import com.jaldara.cn.R

class ResizableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadioButton(context, attrs, defStyleAttr) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ResizableRadioButton)
        // Index 1 is read as the size and index 0 as the drawable; without a size attribute the
        // square is 50 px.
        val drawableSize = styledAttributes.getDimensionPixelSize(1, 50)
        val drawable = styledAttributes.getDrawable(0)
        styledAttributes.recycle()

        drawable?.let { setCompoundDrawablesWithIntrinsicBounds(it, drawableSize) }
    }

    /**
     * Bounds are set here first, because setCompoundDrawables draws at those bounds rather than at
     * the drawable's intrinsic size.
     */
    fun setCompoundDrawablesWithIntrinsicBounds(drawable: Drawable, drawableSize: Int) {
        drawable.setBounds(0, 0, drawableSize, drawableSize)
        setCompoundDrawables(drawable, null, null, null)
    }
}
