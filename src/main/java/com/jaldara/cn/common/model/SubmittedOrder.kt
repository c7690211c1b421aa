/*
 * Models a submitted order with optional payment details nested in PaymentData and, inside that,
 * ResponseData, all passed between Android components as Parcelables. Each class writes its fields
 * in a fixed order, and its CREATOR reads them back in that same order from the same parcel, so a
 * nested object fills one unbroken run inside its parent's bytes. Nullable values that are not
 * strings are preceded by an int flag, 0 for null and 1 for present.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubmittedOrder(
        val orderId: String,
        val meta: SubmittedOrder.PaymentData?,
        val partnerId: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmittedOrder> = object : Parcelable.Creator<SubmittedOrder> {
            // Kotlin evaluates arguments left to right, which keeps these reads in write order.
            // orderId is asserted non-null, so a parcel with a null there throws rather than
            // producing an order.
            override fun createFromParcel(parcel: Parcel): SubmittedOrder = SubmittedOrder(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else SubmittedOrder.PaymentData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<SubmittedOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(orderId)
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                meta.writeToParcel(this, flags)
            }

            // Parcel has no nullable int, so partnerId is written as a flag and then the value.
            // For example, 42 becomes 1, 42, while null becomes a single 0, and the CREATOR's
            // second flag check mirrors this.
            if (partnerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(partnerId)
            }

        }
    }

    /**
     * Every field is nullable. Strings go through writeString and readString without a flag, so
     * only statusCode and responseData carry presence ints.
     */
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
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentData> = object : Parcelable.Creator<PaymentData> {
                override fun createFromParcel(parcel: Parcel): PaymentData = PaymentData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ResponseData.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<PaymentData?> = arrayOfNulls(size)
            }
        }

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
                val prePayId: String?,
                val sign: String?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ResponseData> = object : Parcelable.Creator<ResponseData> {
                    // All eleven fields are strings, so reading them in a different order from
                    // writeToParcel would not fail but would silently shift values into the wrong
                    // properties.
                    override fun createFromParcel(parcel: Parcel): ResponseData = ResponseData(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )

                    override fun newArray(size: Int): Array<ResponseData?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(bizContent)
                    writeString(pkg)
                    writeString(appId)
                    writeString(partnerId)
                    writeString(prepayId)
                    writeString(nonCeStr)
                    writeString(timestamp)
                    writeString(tn)
                    writeString(paymentMethodCode)
                    writeString(prePayId)
                    writeString(sign)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(fmId)
                writeString(ver)
                writeString(message)
                writeString(payTransId)
                writeString(paymentMethod)
                writeString(paymentMethodCode)
                // Uses the same flag scheme as partnerId: a status of 200 is written as 1, 200,
                // and null as 0.
                if (statusCode == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(statusCode)
                }
                writeString(sign)
                // ResponseData writes its eleven strings straight after the flag 1, so the CREATOR
                // above must hand the same parcel to ResponseData.CREATOR at exactly this point.
                if (responseData == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    responseData.writeToParcel(this, flags)
                }
            }
        }
    }

}
