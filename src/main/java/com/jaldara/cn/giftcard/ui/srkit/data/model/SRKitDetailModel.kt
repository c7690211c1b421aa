/*
 * Holds the detail of one SRKit; every field is nullable, so callers must check each before use.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

data class SRKitDetailModel(
    val boundTime: String?,
    val cardNum: String?,
    val deeplink: String?,
    val isPurchaseAgain: Boolean?,
    val srkitBenefits: List<SrkitBenefitModel>?,
    val srkitNum: String?,
    val status: String?,
    val title: String?,
    val cardSurfaceUrl: String?,
    val saBase: Map<String, Any>?
)
