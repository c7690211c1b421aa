/*
 * Describes one carousel group: its fixed title, tail page, background cover and button settings,
 * and the commodity list it shows.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * Most properties are var, so callers can change them after construction, but fixTitle,
 * tailBgCoverId, tailTitleShow and lastPageShow are val and stay fixed once built.
 */
data class EcommerceGroupCarousel(
    var id: Int? = null,
    var tailBgColor: String? = null,
    var btnShow: Int? = null,
    val fixTitle: String? = null,
    var tailBgType: Int? = null,
    var bgCover: String? = null,
    var btnName: String? = null,
    val tailBgCoverId: Int? = null,
    var fixTitleShow: Int? = null,
    var fixTitleColor: String? = null,
    val tailTitleShow: Int? = null,
    var bgCoverShow: Int? = null,
    val lastPageShow: Int? = null,
    var tailTitle: String? = null,
    var typeLabelShow: Int? = null,
    var commodities: List<ECommerceGroupCarouselCommodityModel>? = null,
    var tailBgCover: String? = null,
    var commodityTag: String? = null,
    var commodityChannel: String? = null
)
