/*
 * Request body sending coordinates as strings, with in_business defaulting to 1.
 */
package com.jaldara.cn.common.model.delivery

data class StoreListRequestBody(
    val latitude: String,
    val longitude: String,
    val in_business: Int = 1
)
