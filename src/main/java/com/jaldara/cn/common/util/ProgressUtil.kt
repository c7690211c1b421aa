package com.jaldara.cn.common.util

/**
 * A percentage above 0 and below 1 is shown as 1, so a started promotion never reads as 0%; any
 * other value is returned as it is.
 */
fun roundUpIfProgressBetweenZeroAndOne(progress: Double): Double =
    if (progress > 0.0 && progress < 1.0) 1.0 else progress
