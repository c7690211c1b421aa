/*
 * Roastery stores and optional configuration read from JSON; unlike pickup data, the store list is
 * read-only and required.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class Roastery(
        @SerializedName("storeList")
        val storeList: List<StoreList>,
        @SerializedName("configuration")
        val configuration: Configuration? = null
)
