/*
 * Holds longitude, latitude and spu as nullable strings, each defaulting to empty.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GetModStoreListRequestBody(
    val longitude: String? = "",
    val latitude: String? = "",
    val spu: String? = "",
)
