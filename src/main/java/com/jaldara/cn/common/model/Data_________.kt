package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The order of a synchronous order creation answer.
 */
@Parcelize
data class Data_________(
    @SerializedName("id") var id: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("paymentProvider") var paymentProvider: String? = null
) : Parcelable
