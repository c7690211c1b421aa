/*
 * Gson model for a navigation instruction: an action, a schema and nested parameters whose only
 * field is storeId. Every field is nullable.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class ExploreSearchToNavBean(
    @SerializedName("action")
    val action: String?,
    @SerializedName("parameters")
    val parameters: Parameters?,
    @SerializedName("schema")
    val schema: String?
){
    data class Parameters(
        @SerializedName("storeId")
        val storeId: String?
    )
}
