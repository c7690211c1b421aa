/*
 * Bundles optional h5 and information parts and parcels each one behind a presence flag.
 * writeToParcel and CREATOR must agree on the order: the flag and body for h5 come first, then the
 * flag and body for information.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupSVCPayment(
    @SerializedName("h5") val h5: H5Info?,
    @SerializedName("information") val information: DialogInfo?
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        // A flag of 0 marks null, and 1 means the nested object's fields follow directly in the
        // same parcel.
        if (h5 == null) out.writeInt(0) else {
            out.writeInt(1)
            h5.writeToParcel(out, i)
        }
        if (information == null) out.writeInt(0) else {
            out.writeInt(1)
            information.writeToParcel(out, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickupSVCPayment> = object : Parcelable.Creator<PickupSVCPayment> {

            override fun createFromParcel(parcel: Parcel): PickupSVCPayment {
                return PickupSVCPayment(
                        if (parcel.readInt() == 0) null else H5Info.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else DialogInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<PickupSVCPayment?> {
                return arrayOfNulls(i)
            }
        }
    }
}
