/*
 * Returns the smaller of two nullable ints, skipping nulls; the result is null only when both are.
 */
package app.common.request

/**
 * NullSafeMin - 安全的空值最小值计算
 * 提供处理可空整数的最小值查询功能
 */
object NullSafeMin {

    fun minNonNull(a: Int?, b: Int?): Int? {
        return if (b == null) a else if (a == null) b else minOf(a, b)
    }
}
