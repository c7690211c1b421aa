/*
 * Models a submitted pickup order as a Parcelable tree, with order ids at the top, payment
 * metadata nested inside and the raw payment response nested inside that, so Gson can parse it and
 * it can travel in Android bundles.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupSubmittedOrder(
        val orderId: String,
        val meta: PickupPaymentData,
        val payOrderId: String,
        val partnerId: Int?
) : Parcelable {
    @Parcelize
    data class PickupPaymentData(
            val fmId: String?,
            val ver: String?,
            val message: String?,
            val payTransId: String?,
            val paymentMethod: String?,
            val paymentMethodCode: String?,
            val statusCode: Int?,
            val sign: String?,
            val responseData: ResponseData?
    ) : Parcelable {
        /**
         * Unannotated properties use their Kotlin names as Gson keys, so renaming them changes
         * parsing; prepayId reads key "prepayid" while prePayId reads "prePayId".
         */
        @Parcelize
        data class ResponseData(
                @SerializedName("biz_content") val bizContent: String?,
                @SerializedName("package") val pkg: String?,
                @SerializedName("appid") val appId: String?,
                @SerializedName("partnerid") val partnerId: String?,
                @SerializedName("prepayid") val prepayId: String?,
                @SerializedName("noncestr") val nonCeStr: String?,
                val timestamp: String?,
                val tn: String?,
                val paymentMethodCode: String?,
                val prePayId: String?
        ) : Parcelable
    }
}
