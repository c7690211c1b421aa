/*
 * Formats a float with at most two decimals, for example 3.0 to 3.
 */
@file:JvmName("FloatFormatKt")

package app.ecommerce.util

import java.text.DecimalFormat

fun Float.formatDecimal(): String {
    return DecimalFormat("0.##").format(this)
}
