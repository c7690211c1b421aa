/*
 * Mutable holder for one optional carousel item group, null by default.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceTopCarouselContent(
    var carouselTop: ECommerceTopCarouselItems? = null
)
