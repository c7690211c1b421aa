/*
 * Groups commodity models with numsPerRow, which defaults to 1; all fields are mutable and
 * nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceCommodityListProductModel (
    var commodities: List<ECommerceGroupCarouselCommodityModel>? = null,
    var numsPerRow: Int? = 1,
    var typeLabelShow: Int? = null
)
