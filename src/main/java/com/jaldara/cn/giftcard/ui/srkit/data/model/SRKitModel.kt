/*
 * Holds one SRKit list entry; it repeats several detail fields but carries description and
 * imageUrl instead of benefits and cardSurfaceUrl.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

data class SRKitModel(
    val title: String?,
    val description: String?,
    val srkitNum: String?,
    val boundTime: String?,
    val isPurchaseAgain: Boolean?,
    val cardNum: String?,
    val deeplink: String?,
    val status: String?,
    val imageUrl: String?,
    val saBase: Map<String, Any>?
)
