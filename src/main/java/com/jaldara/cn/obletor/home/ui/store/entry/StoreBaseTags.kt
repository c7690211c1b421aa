/*
 * Same shape as the special tags: a nullable title and nullable Tag list from JSON.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.google.gson.annotations.SerializedName

data class StoreBaseTags(

    @SerializedName("tags")
    val tags: List<Tag>?,

    @SerializedName("title")
    val title: String?
)
