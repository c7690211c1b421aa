/*
 * Models a tender with a nullable string type, amount and aPPSVCFlag. Gson maps these fields by
 * fixed keys, and the class can be passed between Android components as a Parcelable. Fields are
 * written and read back in the order tender type, amount, aPPSVCFlag; changing the order on only
 * one side mixes up the values.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesTender(
        @SerializedName("tenderType")
        var tenderType: String? = null,
        @SerializedName("tenderAmount")
        var tenderAmount: String? = null,
        @SerializedName("aPPSVCFlag")
        var aPPSVCFlag: String? = null
        ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset fields come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(tenderType)
            writeString(tenderAmount)
            writeString(aPPSVCFlag)
        }
    }

    companion object {
        /**
         * CREATOR must be a static field for the Parcelable framework.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SalesTender> = object : Parcelable.Creator<SalesTender> {

            override fun createFromParcel(parcel: Parcel): SalesTender =
                    SalesTender(
                            tenderType = parcel.readString(),
                            tenderAmount = parcel.readString(),
                            aPPSVCFlag = parcel.readString()
                    )

            override fun newArray(size: Int): Array<SalesTender?> = arrayOfNulls(size)
        }
    }
}
