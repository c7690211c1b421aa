/*
 * Pairs the SRKitModel entries with a total, both nullable.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

data class SRKitList(
    val list: List<SRKitModel>?,
    val total: Int?
)
