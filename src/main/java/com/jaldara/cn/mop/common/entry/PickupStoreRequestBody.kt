/*
 * Single-store request body; the property name store_id is used directly as the JSON key.
 */
package com.jaldara.cn.mop.common.entry

data class PickupStoreRequestBody (
    val store_id: String
)
