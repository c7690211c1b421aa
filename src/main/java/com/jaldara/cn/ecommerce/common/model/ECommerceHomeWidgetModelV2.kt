package com.jaldara.cn.ecommerce.common.model

/**
 * Page answer of the shop's home / venue widget calls: the page entries, of which the screens use
 * the first (its category and its config's page and widgets).
 */
data class ECommerceHomeWidgetModelV2(
    val pageInfoData: List<ECommercePageInfoData>? = null,
    val activityInfo: ECommerceActivityInfo? = null
)
