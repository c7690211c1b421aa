/*
 * Mutable wrapper around a nullable list of carousel item models, null by default.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceTopCarouselItems(
    var items: List<ECommerceTopCarouselItemModel>? = null
)
