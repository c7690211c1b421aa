package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A picture of a store in three densities.
 */
@Parcelize
data class Artwork(
    @SerializedName("x1") var x1: String? = null,
    @SerializedName("x2") var x2: String? = null,
    @SerializedName("x3") var x3: String? = null
) : Parcelable
