/*
 * Carries location, spu and paging values, all as nullable strings defaulting to empty.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GetMopStoreListRequestBody(
    val longitude: String? = "",
    val latitude: String? = "",
    val spu: String? = "",
    val pageNum: String? = "",
    val pageSize: String? = "",
)
