/*
 * Turns cent-style amounts into yuan strings. Each price function divides by 100 and passes the
 * result to a shared "0.##" DecimalFormat helper, which prints at most two decimals and drops
 * trailing zeros, so 1250 becomes "¥12.5" and 1200 becomes "¥12". A nullable receiver or argument
 * yields null instead of a string.
 */
package app.mop.common.format

import java.text.DecimalFormat

fun formatYuanDouble(amount: Double): String {
    return "¥${amount.div(100).formatDecimalDouble()}"
}

fun formatYuanFloat(amount: Float): String {
    return "¥${amount.div(100).formatDecimalFloat()}"
}

fun formatYuanInteger(amount: Int?): String? {
    return amount?.let {
        "¥${it.div(100f).formatDecimalFloat()}"
    }
}

/**
 * Uses the default locale's symbols and DecimalFormat's default half-even rounding beyond two
 * decimal places.
 */
fun Double?.formatDecimalDouble(): String? {
    return this?.let {
        DecimalFormat("0.##").format(it)
    }
}

fun Float?.formatDecimalFloat(): String? {
    return this?.let {
        DecimalFormat("0.##").format(it)
    }
}

fun Int?.formatDecimalInteger(): String? {
    return this?.let {
        DecimalFormat("0.##").format(it)
    }
}

fun Float.formatNegativeYuanFloat(): String {
    return "-¥${this.div(100).formatDecimalFloat()}"
}

fun Int?.formatNegativeYuanInteger(): String? {
    return this?.let {
        "-¥${it.div(100f).formatDecimalFloat()}"
    }
}
