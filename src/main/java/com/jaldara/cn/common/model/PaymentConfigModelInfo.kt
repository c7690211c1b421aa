/*
 * Mutable, open payment settings in which every property has a default, so an instance can be
 * built with no arguments.
 */
package com.jaldara.cn.common.model

open class PaymentConfigModelInfo(
    var name: String = "",
    var enabled: Boolean = false,
    var promotionZH: String = "",
    var promotionEN: String = "",
    var featured: Boolean = false,
    var index: Int = 0,
    var promotions: List<PromotionConfigModelInfo> = mutableListOf(),
)
