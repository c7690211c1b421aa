/*
 * Carries location, spu and a list of category codes; every field defaults to empty.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GetTasteModStoreListRequestBody(
    val longitude: String? = "",
    val latitude: String? = "",
    val spu: String? = "",
    val categoryCodes: List<String> = emptyList(),
)
