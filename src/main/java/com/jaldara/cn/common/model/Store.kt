package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A store of the Open API store list.
 */
@Parcelize
data class Store(
    @SerializedName("id") var id: String? = null,
    @SerializedName("storeNumber") var storeNumber: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("coordinates") var coordinates: Coordinates___? = null,
    @SerializedName("address") var address: Address___? = null
) : Parcelable
