/*
 * Optional eq, gte and lte bounds for matching a failure status.
 */
package com.jaldara.cn.baselib.degrade.entry

data class FailureStatus(
    val eq: Int?,
    val gte: Int?,
    val lte: Int?
)
