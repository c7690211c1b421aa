/*
 * Pickup stores and optional configuration read from JSON; every property has a default, so
 * construction can omit both.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class PickUp (
        @SerializedName("storeList")
        var storeList: MutableList<StoreList> = mutableListOf(),
        @SerializedName("configuration")
        var configuration: Configuration? = null)
