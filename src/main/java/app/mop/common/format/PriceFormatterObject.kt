package app.mop.common.format

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The price helpers of this package as members of one object, as the ordering screens (Kotlin,
 * PriceFormatter.formatYuanInteger(...)) and the generated bindings (Java, static calls) call them.
 * Amounts are in cents where the helper says so.
 */
object PriceFormatter {
    @JvmStatic fun formatYuanDouble(amount: Double): String = app.mop.common.format.formatYuanDouble(amount)

    @JvmStatic fun formatYuanFloat(amount: Float): String = app.mop.common.format.formatYuanFloat(amount)

    @JvmStatic fun formatYuanInteger(amount: Int?): String? = app.mop.common.format.formatYuanInteger(amount)

    @JvmStatic fun formatDecimalDouble(value: Double?): String? = value.formatDecimalDouble()

    @JvmStatic fun formatDecimalFloat(value: Float?): String? = value.formatDecimalFloat()

    @JvmStatic fun formatDecimalInteger(value: Int?): String? = value.formatDecimalInteger()

    @JvmStatic fun formatNegativeYuanFloat(amount: Float): String = amount.formatNegativeYuanFloat()

    @JvmStatic fun formatNegativeYuanInteger(amount: Int?): String? = amount.formatNegativeYuanInteger()

    /** At most two decimals, rounded down: 12.349 gives "12.34". */
    @JvmStatic fun roundToDecimalFloor(value: Float): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }
            .format(if (value.isFinite()) value.toString().toBigDecimal() else value)
}
