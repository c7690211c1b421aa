/*
 * Formats a price with FLOOR rounding through NumberUtils and returns a span-styled string. The
 * integer part is sized at 24 and the first character after the decimal point at 14, both
 * converted to pixels by DimensionUtils.toPx.
 */
package app.account.profile

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.util3.DimensionUtils
import app.util3.NumberUtils
import java.math.RoundingMode

object PriceFormatter {
    
    fun formatPrice(price: Double, context: Context): CharSequence {
        val formatted = NumberUtils.formatFloat(price.toFloat(), RoundingMode.FLOOR)
        val splitString = formatted.split(".")
        val spannableString = SpannableString(formatted)
        
        val priceIntEnd = splitString[0].length
        spannableString.setSpan(AbsoluteSizeSpan(DimensionUtils.toPx(24f)), 0, priceIntEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // Without a "." only the integer span applies. For "12.5", indices 0 to 1 get size 24 and
        // index 3 ("5") gets 14. Only one fraction digit is resized.
        if (splitString.size == 2) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DimensionUtils.toPx(14f)),
                priceIntEnd + 1,
                priceIntEnd + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
