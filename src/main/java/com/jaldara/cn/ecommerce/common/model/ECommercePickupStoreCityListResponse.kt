/*
 * Response wrapper holding a nullable list of store cities, mapped by property name.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePickupStoreCityListResponse(
    val cities:List<ECommercePickupStoreCity>?
)
