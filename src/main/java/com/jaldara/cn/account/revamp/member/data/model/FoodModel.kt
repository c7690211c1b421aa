/*
 * Describes one selectable food entry read through Gson, whose SerializedName keys repeat the
 * property names, plus a mutable isChecked flag.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so callers must handle null even where an empty-string or false
 * default is given.
 */
data class FoodModel(
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("star")
    val star: String? = "",
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("imageSmall")
    val imageSmall: String? = "",
    @SerializedName("imageLarge")
    val imageLarge: String? = "",
    @SerializedName("link")
    val link: String? = "",
    var isChecked: Boolean? = false
) : Serializable
