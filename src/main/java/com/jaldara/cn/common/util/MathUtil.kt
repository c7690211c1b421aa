package com.jaldara.cn.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.starCountFormat(roundingMode: RoundingMode = RoundingMode.CEILING): String =
        with(DecimalFormat("0.#")) {
            this.roundingMode = roundingMode
            // Converting through toString avoids binary float error. With CEILING, 2.31f gives
            // "2.4" and 2.0f gives "2".
            format(BigDecimal(this@starCountFormat.toString()))
        }

/**
 * Values strictly between 0 and 1 become 1. Exactly 0 is left as 0.
 */
fun Double.roundUpIfProgressBetweenZeroAndOne(): Double =
        if (this > 0 && this < 1) 1.0 else this
