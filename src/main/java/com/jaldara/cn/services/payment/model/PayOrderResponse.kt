/*
 * Carries a payment order result between Android components by implementing Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must walk the ten fields in the same order. Each
 * nullable Int is written as a presence flag followed by its value, and the JSON object travels as
 * text. fmId, sign and ver are read back with !!, so a parcel holding null for any of them fails
 * on read.
 */
package com.jaldara.cn.services.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser

data class PayOrderResponse(
        val fmId: String,
        val message: String?,
        val payTransId: String?,
        val paymentMethod: String?,
        val paymentMethodCode: String?,
        val sign: String,
        val statusCode: Int?,
        val ver: String,
        val responseData: JsonObject?,
        val remain:Int?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fmId)
        parcel.writeString(message)
        parcel.writeString(payTransId)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentMethodCode)
        parcel.writeString(sign)
        // Flag 0 means null and no value follows; flag 1 is followed by the value, so statusCode
        // 200 writes 1 and then 200.
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(ver)
        // JsonObject is not parcelable, so it is written as its JSON text and parsed back on read.
        parcel.writeString(responseData?.toString())
        if (remain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remain)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayOrderResponse> {
        override fun createFromParcel(parcel: Parcel): PayOrderResponse {
            return PayOrderResponse(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()?.let { JsonParser().parse(it).asJsonObject },
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PayOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
