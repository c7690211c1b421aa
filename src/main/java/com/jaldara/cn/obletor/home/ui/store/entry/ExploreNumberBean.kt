/*
 * Gson model holding an amount string, a list of store strings and a link, all nullable.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class ExploreNumberBean(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("stores")
    val stores: List<String>?,
    @SerializedName("link")
    val link: String?
)
