/*
 * Carries location, spu, category codes and paging values, each defaulting to empty.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GetTasteMopStoreListRequestBody(
    val longitude: String? = "",
    val latitude: String? = "",
    val spu: String? = "",
    val categoryCodes: List<String> = emptyList(),
    val pageNum: String? = "",
    val pageSize: String? = "",
)
