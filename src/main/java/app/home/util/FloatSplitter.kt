/*
 * Splits a Float into its integer part and first decimal digit, truncated; 3.47f gives (3, 4).
 */
package app.home.util

object FloatSplitter {
    fun Float.split(): Pair<Int, Int> {
        val intPart = toInt()
        val decimalPart = (toBigDecimal() - intPart.toBigDecimal()).movePointRight(1).toInt()
        return Pair(intPart, decimalPart)
    }
}
