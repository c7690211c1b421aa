/*
 * Carries optional store-search parameters: search and user coordinates as strings, product and
 * sku ids, an integer inBusiness value and store ids, each defaulting to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceSearchStoreBody(
    val longitude: String? = null, // 经度
    val latitude: String? = null, // 纬度
    val userLongitude: String? = null, // 用户经度
    val userLatitude: String? = null, // 用户纬度
    val diameter: String? = null,
    val mspu: String? = null, // 商品ID
    val msku: String? = null, // 商品sku id
    val inBusiness: Int? = null,
    val storeIds: List<String>? = null
)
