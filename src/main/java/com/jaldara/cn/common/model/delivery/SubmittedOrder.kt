/*
 * Holds the outcome of a submitted order as three nested Parcelable data classes: the order and
 * partner ids at the top, payment fields in PaymentData, and the raw response fields in
 * ResponseData. Gson fills them from JSON, and Parcelize lets the whole tree travel in an Intent
 * or Bundle.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SubmittedOrder(
    val orderId: String,
    val meta: PaymentData,
    val partnerId: Int?
) : Parcelable {
    /**
     * Every field is nullable, so a key missing from the JSON decodes as null rather than failing.
     */
    @Parcelize
    data class PaymentData(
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
         * Gson reads the annotated fields under their lowercase JSON keys; since key matching is
         * case-sensitive, prepayid and prePayId fill separate properties.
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
