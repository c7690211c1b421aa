package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When a campaign starts tracking: the distance range from its origin.
 */
@Parcelize
data class Tracking(
    @SerializedName("geo_distance") var geo_distance: Geo_distance = Geo_distance()
) : Parcelable
