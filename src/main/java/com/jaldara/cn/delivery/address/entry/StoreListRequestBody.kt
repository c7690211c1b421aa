/*
 * Request body for a store list lookup, serialised by Gson; annotated properties go out under
 * snake_case keys, except mapAddress, which keeps its camelCase name.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

/**
 * city, mapAddress and address have no default, so every caller must pass them, even if only as
 * null.
 */
data class StoreListRequestBody(
        val latitude: String,
        val longitude: String,
        val city: String?,
        @SerializedName("mod_channel")
        val modChannel: Int? = null,
        @SerializedName("selected_tags")
        val selectedTags: List<String>? = null,
        @SerializedName("is_group_order")
        val isGroupOrder: Boolean = false,
        @SerializedName("is_select_store")
        val isSelectStore: Boolean = false,
        @SerializedName("preselected_store_id")
        val preselectedStoreId: String? = null,
        @SerializedName("mapAddress")
        val mapAddress: String?,
        @SerializedName("address")
        val address: String?,
        // who asked for the list (ModStoreManagement's caller), not sent
        @Transient
        val caller: String? = null
)
