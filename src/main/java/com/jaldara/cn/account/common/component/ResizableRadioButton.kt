/*
 * Places a drawable from XML attributes on the left of a radio button as a square of a chosen
 * pixel size, defaulting to 50 pixels when no size is given.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RadioButton
import com.jaldara.cn.account.R

class ResizableRadioButton : RadioButton {
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    context.obtainStyledAttributes(attrs, R.styleable.ResizableRadioButton).run {
      val drawableSizes = getDimensionPixelSize(R.styleable.ResizableRadioButton_drawableSizes, 50)
      val drawable = getDrawable(R.styleable.ResizableRadioButton_drawable)
      // Both attributes are copied into locals first, so the typed array can be released before
      // the drawable is applied.
      recycle()
      setDrawableSize(drawable, drawableSizes)
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  fun setDrawableSize(drawable: Drawable?, sizes: Int) {
    // setCompoundDrawables uses the bounds as set here, so the drawable shows at sizes by sizes
    // pixels; a null drawable clears the left slot.
    drawable?.setBounds(0, 0, sizes, sizes)
    this.setCompoundDrawables(drawable, null, null, null)
  }
}
