/*
 * Carries one item for a request, with Gson mapping each property to its snake_case JSON key;
 * omitted number becomes 1 and salesType null.
 */
package com.jaldara.cn.delivery.common.entry.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliverySrKitRequest(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("number")
    val number: Int = 1,
    @SerializedName("choose")
    val choose: Boolean,
    @SerializedName("sales_type")
    val salesType: Int? = null
) : Parcelable
