/*
 * Colours only the first case-insensitive match of a keyword in a string, and returns the string
 * unchanged when the keyword is empty or not found.
 */
package app.drarovan.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun String.highlightKeywords(keywords: String, color: Int): CharSequence {
    if (keywords.isEmpty()) {
        return this
    }
    indexOf(keywords, 0, true).let {
        if (it < 0) {
            return this
        }
        return SpannableStringBuilder(this).apply {
            setSpan(ForegroundColorSpan(color), it, it + keywords.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
