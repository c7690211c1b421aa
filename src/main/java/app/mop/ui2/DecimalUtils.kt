/*
 * Formats with at most two decimals and no trailing zeros, so 2.50 gives "2.5" and 3.0 gives "3".
 */
package app.mop.ui2

import java.text.DecimalFormat

fun formatDecimal(number: Double): String {
    return DecimalFormat("0.##").format(number)
}
