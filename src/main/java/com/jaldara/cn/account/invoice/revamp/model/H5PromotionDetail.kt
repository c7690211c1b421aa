/*
 * Groups four non-null URL strings that point to one promotion's pages.
 */
package com.jaldara.cn.account.invoice.revamp.model

data class H5PromotionDetail(
    val achievedUrl: String,
    val cardFeedUrl: String,
    val detailPageUrl: String,
    val wechatUrl: String
)
