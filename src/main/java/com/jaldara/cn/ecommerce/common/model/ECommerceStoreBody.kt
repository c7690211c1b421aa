/*
 * Carries store query parameters: coordinates, diameter, mspu, msku, inBusiness, store and
 * activity id lists, and paging. All of them are nullable strings or string lists that default to
 * null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceStoreBody(
    var longitude: String? = null,
    var latitude: String? = null,
    var userLongitude: String? = null,
    var userLatitude: String? = null,
    var diameter: String? = null,
    var mspu: String? = null,
    var msku: String? = null,
    var inBusiness: String? = null,
    var storeIds: List<String>? = null,
    var activityIds: List<String>? = null,
    var pageNo: String? = null,
    var pageSize: String? = null
)
