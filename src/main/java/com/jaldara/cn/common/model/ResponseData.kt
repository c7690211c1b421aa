package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Payment data of a created order: the prepay id for the payment SDK and the method code.
 */
@Parcelize
data class ResponseData(
    @SerializedName("prePayId") var prePayId: String? = null,
    @SerializedName("paymentMethodCode") var paymentMethodCode: String? = null
) : Parcelable
