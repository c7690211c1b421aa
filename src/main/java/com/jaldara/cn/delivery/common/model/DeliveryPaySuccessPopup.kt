/*
 * Parcels the three optional popups of the pay-success response, each as a presence flag followed
 * by its own parcel data, and reads them back in the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The popups a delivery order's pay-success screen shows (DeliveryPaymentDoneActivity): good
 * coffee first, else the promotion, else fission.
 */
data class DeliveryPaySuccessPopup(
    @SerializedName("fission") val fission: DeliveryFissionDetail?,
    @SerializedName("good_coffee") val goodCoffee: DeliveryGoodCoffee?,
    @SerializedName("promotion") val promotion: DeliveryPaySuccessPromotion?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryPaySuccessPopup> {
            // Per field an int flag (0 means null), then the nested object, as writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = DeliveryPaySuccessPopup(
                if (parcel.readInt() == 0) null else DeliveryFissionDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryGoodCoffee.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<DeliveryPaySuccessPromotion>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DeliveryPaySuccessPopup>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order is fission, good coffee, promotion, matching the reads; with only good coffee
     * present, for example, it writes 0, then 1 and the good-coffee data, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(fission, goodCoffee, promotion).forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object writes itself, so reading it back must use that type's own
                // creator.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
