/*
 * Scales each ViewPager page by its distance from the pager's centre: full size at the centre,
 * down to minScale one content width away or more. Scaled pages are also slid toward the centre.
 * An optional listener hears when a page sits exactly at the centre or exactly one width to either
 * side.
 */
package com.jaldara.cn.core.custom

import androidx.viewpager.widget.ViewPager
import android.view.View

class ScalePageTransformer(private val minScale: Float, private val centerPointDistance: Float) :
    ViewPager.PageTransformer {
    var onPageMinScaleListener: OnPageScaleListener? = null

    override fun transformPage(page: View, position: Float) {
        val viewPager = page.parent as ViewPager

        val scrollX = viewPager.scrollX
        val totalViewPagerContentWidth =
            viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight
        val widthTo = page.left - scrollX
        val widthOffset =
            (viewPager.measuredWidth - page.width).toFloat() / 2f
        // Distance from the centre in content widths: 0 for a centred page, -1 or 1 for one width
        // to the left or right.
        val transformPos = (widthTo.toFloat() - widthOffset) / totalViewPagerContentWidth
        val scaleValue: Float
        when {
            transformPos < -1.0f -> scaleValue = minScale
            transformPos <= 1.0f -> {
                // Linear between the two sizes; with minScale 0.8 and transformPos 0.5 the scale
                // is 0.8 + 0.2 * 0.5 = 0.9.
                scaleValue =
                        minScale + (1.0f - minScale) * (1.0f - Math.abs(transformPos))
                // Exact float comparisons, so the listener fires only when a page lands precisely
                // on these positions.
                if (transformPos == 0f)
                    onPageMinScaleListener?.onPageNormalScale(page)
                else if (transformPos == -1f)
                    onPageMinScaleListener?.onPageMinScale(page, -1)
                else if (transformPos == 1f)
                    onPageMinScaleListener?.onPageMinScale(page, 1)
            }
            else -> scaleValue = minScale
        }


        page.scaleX = scaleValue
        page.scaleY = scaleValue
        // With centerPointDistance 100 and scale 0.9 the offset is 2 * 100 * 0.1 = 20 px. Pages
        // left of centre move right by it, and other pages move left, closing the gap left by
        // shrinking.
        val centerPointOffset = 2 * centerPointDistance * (1.0f - scaleValue)
        if (transformPos < 0) {
            page.translationX = centerPointOffset
        } else {
            page.translationX = -centerPointOffset
        }
    }

    interface OnPageScaleListener {
        fun onPageMinScale(view: View, position: Int)
        fun onPageNormalScale(view: View)
    }
}
