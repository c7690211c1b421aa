/*
 * Gson-mapped data classes for store filter tags: the outer class holds four nullable tag-group
 * fields, and the food and special groups each pair a title with a list of tags that carry a code,
 * icon and name.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null, so callers must null-check every level.
 */
@SuppressLint("NoBlankLineBeforeRbrace")
data class ExploreStoreFilterBean(
    @SerializedName("starbucksSpecialTags")
    val starbucksSpecialTags: StarbucksSpecialTags?,
    @SerializedName("storeBaseTags")
    val storeBaseTags: StoreBaseTags?,
    @SerializedName("storeFoodTags")
    val storeFoodTags: StoreFoodTags?,
    @SerializedName("storeSpecialTags")
    val storeSpecialTags: StoreSpecialTags?
) {

    data class StoreFoodTags(
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title")
        val title: String?
    ) {
        data class Tag(
            @SerializedName("code")
            val code: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("name")
            val name: String?
        )
    }

    data class StoreSpecialTags(
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * This is a separate type from StoreFoodTags.Tag despite having identical fields, so the
         * two tag lists cannot be swapped for each other.
         */
        data class Tag(
            @SerializedName("code")
            val code: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("name")
            val name: String?
        )
    }
}
