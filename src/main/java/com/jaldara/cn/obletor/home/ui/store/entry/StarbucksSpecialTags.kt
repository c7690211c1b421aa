/*
 * Pairs a nullable title with a nullable list of Tag entries parsed from JSON.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class StarbucksSpecialTags(

    @SerializedName("tags")
    val tags: List<Tag>?,

    @SerializedName("title")
    val title: String?
)
