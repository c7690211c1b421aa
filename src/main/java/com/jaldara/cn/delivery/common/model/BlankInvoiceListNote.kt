package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One note of the blank-invoice list: a title and its text. */
@Parcelize
data class BlankInvoiceListNote(
    @SerializedName("title") val title: String?,
    @SerializedName("note") val note: String?
) : Parcelable
