/*
 * Optional coupon display content, with every field defaulting to null.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * btnName alone is read-only once the object is built.
 */
data class ECommerceCouponContentModel (
    var btnShow: Int? = null,
    var mainTitle: String? = null,
    var id: Int? = null,
    val btnName: String? =null,
    var bgCover: String? = null,
    var mainTitleShow: Int? = null,
    var bgCoverId: Int? = null,
    var subTitle: String? = null,
    var subTitleShow: Int? = null
)
