/*
 * Random integers, one-decimal float formatting and lenient float parsing.
 */
package app.util3

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Random

object NumberUtils {
    private val random = Random()

    fun randomInt(min: Int, max: Int): Int {
        // The range is inclusive: randomInt(3, 5) adds 3 to nextInt(3), giving 3 to 5.
        return random.nextInt(max - min + 1) + min
    }

    /**
     * 格式化浮点数字：去掉多余小数位，最多保留1位小数
     * @param value 原始数字
     * @param roundingMode 舍入模式
     * @return 格式化后的字符串
     */
    fun formatFloat(value: Float, roundingMode: RoundingMode): String {
        val df = DecimalFormat("0.#")
        df.roundingMode = roundingMode
        // Converting through the float's string keeps its shown decimals, so 2.35f with HALF_UP
        // formats as "2.4" and 3.0f as "3".
        return df.format(BigDecimal(value.toString()))
    }

    fun parseFloatSafe(source: String?): Float {
        return if (source.isNullOrEmpty()) {
            0.0f
        } else {
            source.toFloatOrNull() ?: 0.0f
        }
    }
}
