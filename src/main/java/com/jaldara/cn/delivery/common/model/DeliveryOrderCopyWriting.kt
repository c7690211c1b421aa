/*
 * Bundles two optional nested objects, Congratulation and PaymentEstimation, parsed by Gson and
 * sent across Android Parcels by delegating to each nested type's own writeToParcel and CREATOR.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderCopyWriting(
        @SerializedName("congratulation")
        val congratulation: Congratulation?,
        @SerializedName("payment_estimation")
        val paymentEstimation: PaymentEstimation?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // A 0 marker stands for a missing object, and a 1 comes before the nested object's own
        // fields, which are written into this same Parcel.
        if (congratulation == null) writeInt(0) else {
            writeInt(1)
            congratulation.writeToParcel(this, flags)
        }
        if (paymentEstimation == null) writeInt(0) else {
            writeInt(1)
            paymentEstimation.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderCopyWriting> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderCopyWriting = parcel.run {
                // Each marker is read before its object. The second marker is read from the right
                // position only if the nested CREATOR reads back just what its writeToParcel
                // wrote.
                DeliveryOrderCopyWriting(
                        if (readInt() == 0) null else Congratulation.CREATOR.createFromParcel(this),
                        if (readInt() == 0) null else PaymentEstimation.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderCopyWriting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
