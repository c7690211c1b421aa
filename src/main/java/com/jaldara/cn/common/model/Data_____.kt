package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The greeting of the home title; the older hello answer carries it as message (English) and
 * messageZh, with its weight.
 */
@Parcelize
data class Data_____(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("messageZh") var messageZh: String = "",
    @SerializedName("weight") var weight: Int = 0
) : Parcelable
