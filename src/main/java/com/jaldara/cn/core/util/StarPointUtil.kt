/*
 * Builds a points string in which the part from the first decimal point onward is drawn at the
 * given sp size, converted to pixels.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

object StarPointUtil {

    /**
     * 适配星享波星星积分显示
     */
    fun adjustDecimalFormat(points: String, textSize: Float, context: Context): Spannable {
        val sp = SpannableString(points)

        val indexOfDecimalPoint = sp.indexOf(".")

        // Needs a point after the first character: "12.50" resizes ".50", while "12" or ".5" comes
        // back unstyled.
        if (indexOfDecimalPoint > 0) {
            sp.setSpan(
                AbsoluteSizeSpan(UiUtil.spToPx(textSize, context), false),
                indexOfDecimalPoint,
                sp.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return sp
    }

}
