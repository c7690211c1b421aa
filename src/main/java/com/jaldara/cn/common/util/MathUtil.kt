package com.jaldara.cn.common.util

import java.util.Random

/**
 * Number helpers.
 */
object MathUtil {

    private val random = Random()

    /** A random int between min and max, both included. */
    @JvmStatic
    fun randInt(min: Int, max: Int): Int = random.nextInt(max - min + 1) + min
}
