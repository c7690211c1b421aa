/*
 * Formats a float with up to two decimals, trailing zeros dropped.
 */
package app.delivery.geo

import java.text.DecimalFormat

fun Float.formatDecimal(): String {
    return DecimalFormat("0.##").format(this)
}
