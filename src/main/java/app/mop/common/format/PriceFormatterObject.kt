package app.mop.common.format

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The price helpers of this package as members of one object, as the ordering screens call them
 * (PriceFormatter.formatYuanInteger(...)). Amounts are in cents where the helper says so.
 */
object PriceFormatter {
    fun formatYuanInteger(amount: Int?): String? = app.mop.common.format.formatYuanInteger(amount)

    fun formatDecimalFloat(value: Float?): String? = value.formatDecimalFloat()

    /** At most two decimals, rounded down: 12.349 gives "12.34". */
    fun roundToDecimalFloor(value: Float): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }.format(value)
}
