/*
 * Gson model of a store-list response: an expiry value, store entries and category entries, all of
 * them nullable.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class ExploreStoreListModel(
    @SerializedName("expireTime")
    val expireTime: Int?,
    @SerializedName("store_items")
    val storeItems: List<ExploreStoreModel>?,
    @SerializedName("category_items")
    val categoryItems: List<CategoryItems>?
)
