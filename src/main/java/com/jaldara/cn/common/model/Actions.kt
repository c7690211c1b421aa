package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What a campaign does near its origin.
 */
@Parcelize
data class Actions(
    @SerializedName("display") var display: Display? = null
) : Parcelable
