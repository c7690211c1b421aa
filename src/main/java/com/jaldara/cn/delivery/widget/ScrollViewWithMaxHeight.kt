package com.jaldara.cn.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.util3.DimensionUtils

class ScrollViewWithMaxHeight @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet?): ScrollView(context, attributeSet) {

    var maxHeight = DimensionUtils.dpToPx(372)

    /**
     * The default ScrollView measure is overridden; width follows the spec size and height comes
     * from computeMeasuredHeight.
     */
    public override fun onMeasure(widthMsaureSpec: Int, heightSpec: Int) {
        super.onMeasure(widthMsaureSpec, heightSpec)
        measureChildren(widthMsaureSpec, heightSpec)
        setMeasuredDimension(
                MeasureSpec.getSize(widthMsaureSpec),
                computeMeasuredHeight(heightSpec)
        )

    }

    /**
     * An EXACTLY spec keeps its size; otherwise the first child's height is used, within the size
     * of an AT_MOST spec. Either is capped at maxHeight (372 dp by default). Needs at least one
     * child.
     */
    fun computeMeasuredHeight(heightSpec: Int): Int {

        return (if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightSpec)
        } else if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
            minOf(getChildAt(0).measuredHeight, MeasureSpec.getSize(heightSpec))
        } else {
            getChildAt(0).measuredHeight
        }).let {
            if (it > maxHeight) {
                maxHeight
            } else {
                it
            }
        }
    }

}
