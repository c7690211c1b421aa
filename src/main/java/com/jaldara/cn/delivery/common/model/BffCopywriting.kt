/*
 * Wraps an optional payment estimation from the "payment_estimation" JSON key and makes it
 * Parcelable by passing the nested object's parceling to DeliveryPaymentEstimation.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BffCopywriting(
        @SerializedName("payment_estimation")
        val paymentEstimation: DeliveryPaymentEstimation?
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BffCopywriting> = object : Parcelable.Creator<BffCopywriting> {
            override fun createFromParcel(parcel: Parcel): BffCopywriting =
                    BffCopywriting(
                            if (parcel.readInt() == 0) null else DeliveryPaymentEstimation.CREATOR.createFromParcel(parcel)
                    )

            override fun newArray(size: Int): Array<BffCopywriting?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A leading int, 0 for null and 1 for present, tells createFromParcel whether a
            // DeliveryPaymentEstimation body follows, and that body is written into the same
            // parcel right after the flag.
            if (paymentEstimation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentEstimation.writeToParcel(dest, flags)
            }
        }
    }
}
