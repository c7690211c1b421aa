/*
 * Three page-load timestamps from browser performance timing JSON; missing ones stay null.
 */
package com.jaldara.cn.baselib.jsbridge.util

data class PerformanceTiming(
    val fetchStart: Long?,
    val loadEventEnd: Long?,
    val navigationStart: Long?
)
