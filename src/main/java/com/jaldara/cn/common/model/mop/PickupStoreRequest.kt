/*
 * Carries two coordinate pairs as strings plus the store ids for a pickup-store lookup.
 */
package com.jaldara.cn.common.model.mop

data class PickupStoreRequest(
        val latitude: String,
        val longitude: String,
        val current_latitude:String,
        val current_longitude:String,
        val store_ids: List<String>
)
