/*
 * Builds SpannableStrings that recolor a character range or shrink a prefixed symbol. setSpan
 * throws when start or end falls outside the string.
 */
@file:JvmName("StringSpanKt")

package app.ecommerce.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt

fun String.colorSpan(
    start: Int,
    end: Int,
    @ColorInt color: Int
): SpannableString {
    return SpannableString(this).also {
        // The range is start inclusive and end exclusive, so colorSpan(0, 2, c) on "abc" colors
        // "ab".
        it.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun String.highlightGreenSpan(start: Int, end: Int): SpannableString {
    return colorSpan(start, end, Color.parseColor("#00A862"))
}

fun String.symbolRelativeSpan(symbol: String = "¥ "): SpannableString {
    return SpannableString(symbol + this).also {
        // With the default "¥ " only the ¥ shrinks to 55%, and the space after it keeps full size.
        it.setSpan(RelativeSizeSpan(0.55f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
