/*
 * Splits the string on %m markers and rebuilds it, appending after segment i the argument at index
 * i, colored with a foreground span.
 */
package app.drarovan.ext

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * set color for all %m args.
 */
fun String.formatWithColoredArgs(@ColorInt color: Int, vararg args: String?): CharSequence {
    return SpannableStringBuilder().also {
        val tokens = split("%m")
        tokens.forEachIndexed { i, s ->
            val a = args.getOrNull(i)
            it.append(s)
            if (a != null) {
                val sp = SpannableString(a)
                sp.setSpan(ForegroundColorSpan(color), 0, a.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.append(sp)
            }
        }
    }
}
