/*
 * Holds one key/value note pair, serialized by Gson as key and value and parcelable through
 * Parcelize.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSubmitRequestNotes(
        @SerializedName("key")
        val key : String,
        @SerializedName("value")
        val value : String
): Parcelable
