/*
 * Holds the icon, title and subtitle of a group-order entry as nullable strings mapped by Gson.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class GroupOrderEntry(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?
)
