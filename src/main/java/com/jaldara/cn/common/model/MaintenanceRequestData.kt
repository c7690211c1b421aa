/*
 * Immutable holder for a toggle flag, a whitelist flag and a server time string.
 */
package com.jaldara.cn.common.model

data class MaintenanceRequestData(
    val toggleStatus: Boolean,
    val whitelist: Boolean,
    val serverTime: String
)
