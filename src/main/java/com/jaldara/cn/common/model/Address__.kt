package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The postal address of a store.
 */
@Parcelize
data class Address__(
    @SerializedName("streetAddressLine1") var streetAddressLine1: String? = null,
    @SerializedName("streetAddressLine2") var streetAddressLine2: String? = null,
    @SerializedName("streetAddressLine3") var streetAddressLine3: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("countrySubdivisionCode") var countrySubdivisionCode: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("postalCode") var postalCode: String? = null
) : Parcelable
