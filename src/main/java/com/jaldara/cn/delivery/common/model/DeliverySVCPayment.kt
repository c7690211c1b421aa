/*
 * Holds the optional h5 and information parts of a payment response, read by Gson and made
 * Parcelable so it can be passed between Android components. Each part is written as an int
 * presence flag followed by its own parcel data.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliverySVCPayment(
        @SerializedName("h5")
        val h5: H5Info?,
        @SerializedName("information")
        val information: DialogInfo?
) : Parcelable {

    /**
     * Must read in the same order writeToParcel writes. A 0 flag means null and nothing more is
     * read for that part, while any other value reads the nested object.
     */
    constructor(parcel: Parcel) : this(
            h5 = if (parcel.readInt() == 0) null else H5Info.CREATOR.createFromParcel(parcel),
            information = if (parcel.readInt() == 0) null else DialogInfo.CREATOR.createFromParcel(parcel)
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (h5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            h5.writeToParcel(parcel, flags)
        }
        if (information == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the creator field when rebuilding this object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliverySVCPayment> {
        override fun createFromParcel(parcel: Parcel): DeliverySVCPayment {
            return DeliverySVCPayment(parcel)
        }

        override fun newArray(size: Int): Array<DeliverySVCPayment?> {
            return arrayOfNulls(size)
        }
    }
}
