/*
 * Generic response envelope with a status code, a message and a non-null typed payload.
 */
package com.jaldara.cn.common.model.mop

data class PickupResponseWrapper<V : Any>(
    val code: Int,
    val data: V,
    val message: String
)
