/*
 * Holds display settings for a guide-map block: titles, button text, colors and style, background
 * cover and commodity fields, all nullable.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * Fields declared var can be reassigned after construction, while the button fields and
 * commodityChannel cannot.
 */
data class ECommerceGuideMapModel(

    var mainTitle: String? = null,
    var btnShow: Int? = null,
    var id: Int? = null,
    var groupType: Int? = null,
    val btnName: String? = null,
    val btnNameColor: String? = null,
    val btnBgColor: String? = null,
    var bgCover: String? = null,
    var mainTitleShow: Int? = null,
    var mainTitleColor: String? = null,
    var commodityTag: String? = null,
    var bgCoverId: Int? = null,
    val btnStyle: Int? = null,
    val commodityChannel: String? = null
)
