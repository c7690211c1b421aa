/*
 * Turns an Int amount in hundredths into yuan text, for example 1250 to ¥12.5. The spannable
 * variant shrinks only the first character to 55% size.
 */
@file:JvmName("PriceFormatKt")

package app.ecommerce.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormat

fun Int.formatYuan(): String {
    val yuan = this / 100f
    return "¥" + yuan.formatDecimal()
}

fun Int.formatPriceWithSymbol(symbol: String = "¥"): SpannableString {
    val yuan = this / 100f
    val price = DecimalFormat("0.##").format(yuan)
    return SpannableString(symbol + price).also {
        // The span covers index 0 only, so a symbol longer than one character keeps the rest at
        // full size.
        it.setSpan(RelativeSizeSpan(0.55f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
