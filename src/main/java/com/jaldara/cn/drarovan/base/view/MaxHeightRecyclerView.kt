/*
 * Caps list height: maxHeight is read from the maxHeight attribute in pixels, defaulting to 200px,
 * and onMeasure measures against an AT_MOST spec of that value.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = 200f
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = typedArray.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        typedArray.recycle()
    }

     override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val i = View.MeasureSpec.makeMeasureSpec(maxHeight.toInt(), View.MeasureSpec.AT_MOST)
        // The parent's height spec is discarded, so even an exact height is replaced; with
        // maxHeight 300px, 500px of content measures 300px.
        super.onMeasure(widthSpec, i)
    }

}
