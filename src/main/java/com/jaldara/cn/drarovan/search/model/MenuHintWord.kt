/*
 * Gson model for one menu search hint, mapping snake_case JSON keys onto camelCase properties;
 * every field is nullable, so absent keys stay null.
 */
package com.jaldara.cn.drarovan.search.model

import com.google.gson.annotations.SerializedName

data class MenuHintWord (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_with_color")
    val nameWithColor: String?,
    @SerializedName("name_without_tag")
    val nameWithoutTag: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: Int?
)
