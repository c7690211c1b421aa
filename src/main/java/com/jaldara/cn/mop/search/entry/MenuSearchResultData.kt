/*
 * Gson-mapped search result: matched products and recommended products, each list null when
 * missing from the JSON.
 */
package com.jaldara.cn.mop.search.entry

import com.google.gson.annotations.SerializedName

data class MenuSearchResultData(
    @SerializedName("bff_products") val bffProducts: List<MenuSearchResultProduct>?,
    @SerializedName("bff_recommend_products") val bffRecommendProducts: List<MenuSearchResultProductStore>?
)
