package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The information dialog of an order-review option (e.g. the staff discount): title, content and
 * the label of its button.
 */
@Parcelize
data class Popup(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("cta")
        val cta: String?
) : Parcelable
