/*
 * Bundles hint text lines with a delay and a flag for their source.
 */
package com.jaldara.cn.drarovan.common.entry

data class PurchaseHintWrapper(
    val content: List<String>?,
    val delayed: Long,
    val isFromQueryApi: Boolean
)
