package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A distance range such as "100m" to "2km" (CampaignUtil reads the suffix).
 */
@Parcelize
data class Geo_distance(
    @SerializedName("from") var from: String = "",
    @SerializedName("to") var to: String = ""
) : Parcelable
