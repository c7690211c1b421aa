/*
 * Parcels a pickup order's copywriting, two optional nested objects, congratulation then
 * paymentEstimation, each as a presence flag followed by the object's own fields written inline.
 * CREATOR reads the flags in the same order and hands the bytes to PickupCongratulation.CREATOR or
 * PickupPaymentEstimation.CREATOR, so both nested types must read exactly what they write.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Texts of a pickup order that the BFF writes: the congratulation after payment and the payment estimation.
 */
data class PickupOrderCopyWriting(
    @SerializedName("congratulation") var congratulation: PickupCongratulation? = null,
    @SerializedName("payment_estimation") var paymentEstimation: PickupPaymentEstimation? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null congratulation writes only 0, so the next int read is paymentEstimation's flag; a
        // present one writes 1 and its fields first.
        congratulation.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        paymentEstimation.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupOrderCopyWriting> = object : Parcelable.Creator<PickupOrderCopyWriting> {
            override fun createFromParcel(parcel: Parcel): PickupOrderCopyWriting = PickupOrderCopyWriting(
                if (parcel.readInt() == 0) null else PickupCongratulation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PickupPaymentEstimation.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PickupOrderCopyWriting?> = arrayOfNulls(size)
        }
    }
}
