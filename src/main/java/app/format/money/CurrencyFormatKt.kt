/*
 * Formats an amount in hundredths as yuan: 1250 becomes "¥12.5".
 */
package app.format.money

fun Int.formatYuan(): String {
  val amount = this / 100f
  return "¥${amount.formatUpToTwoDecimals()}"
}
