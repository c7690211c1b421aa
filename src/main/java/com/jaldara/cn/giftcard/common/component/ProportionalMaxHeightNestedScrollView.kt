/*
 * Scroll view whose height can be capped at a fraction of the screen height, read from a
 * "numerator:denominator" attribute. The constructor parses the ratio once; onMeasure applies it
 * as an AT_MOST limit when the ratio is below one.
 */
package com.jaldara.cn.giftcard.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.jaldara.cn.giftcard.R
import app.util3.DimensionUtils

class ProportionalMaxHeightNestedScrollView : NestedScrollView {
    /**
     * Both default to 1, so no screen-based cap applies.
     */
    private var ratioNumerator = 1
    private var ratioDenominator = 1
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // With a ratio of one or more, an unspecified height is measured unconstrained.
        if (ratioNumerator / ratioDenominator.toFloat() >= 1) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            heightMeasureSpec = heightMeasureSpec
        } else {
            // Integer maths: a 2000 px screen with ratio 2:3 gives 2000 / 3 * 2 = 1332 px.
            heightMeasureSpec = DimensionUtils.getScreenHeight() / ratioDenominator * ratioNumerator
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                heightMeasureSpec,
                MeasureSpec.AT_MOST
            )
        )
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProportionalMaxHeightNestedScrollView, 0, 0)
        try {
            val ratio = typedArray.getString(R.styleable.ProportionalMaxHeightNestedScrollView_maxHeightToScreenRatio)
            ratio?.let {
                // For "1:2" this gives 1 and 2; a value without a colon sets both parts to the
                // same number.
                ratioNumerator = it.split(":").first().toInt()
                ratioDenominator = it.split(":").last().toInt()
            }
        } finally {
            typedArray.recycle()
        }
    }
}
