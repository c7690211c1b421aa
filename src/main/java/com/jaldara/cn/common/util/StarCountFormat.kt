package com.jaldara.cn.common.util

import app.util3.NumberUtils
import java.math.RoundingMode

/**
 * A star count with at most one decimal ("12.5", "3"), rounded as asked; half up unless told.
 */
fun starCountFormat(count: Float, roundingMode: RoundingMode = RoundingMode.HALF_UP): String =
    NumberUtils.formatFloat(count, roundingMode)

@JvmName("starCountFormatOf")
fun Float.starCountFormat(roundingMode: RoundingMode = RoundingMode.HALF_UP): String =
    starCountFormat(this, roundingMode)
