/*
 * Formats floats with DecimalFormat: "0.##" drops trailing zeros (12.5), while "0.00" always keeps
 * two digits (12.50).
 */
package app.format.money

import java.text.DecimalFormat

fun Float.formatUpToTwoDecimals(): String {
  return DecimalFormat("0.##").format(this)
}

fun Float.formatTwoDecimals(): String {
  return DecimalFormat("0.00").format(this)
}
