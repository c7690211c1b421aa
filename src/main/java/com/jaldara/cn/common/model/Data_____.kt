package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The greeting of the home title.
 */
@Parcelize
data class Data_____(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null
) : Parcelable
