/*
 * Wraps a single nullable string read from the JSON key after_sale_entrance so it can be written
 * to and read back from a Parcel.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncidentHandlingEntrance(
        @SerializedName("after_sale_entrance") val afterSaleEntrance: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * The parcel holds exactly one string, so createFromParcel reads exactly one; a new field must
     * be added in both places at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(afterSaleEntrance)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IncidentHandlingEntrance> = object: Parcelable.Creator<IncidentHandlingEntrance> {

            override fun createFromParcel(parcel: Parcel): IncidentHandlingEntrance {
                return IncidentHandlingEntrance(parcel.readString())
            }

            override fun newArray(size: Int): Array<IncidentHandlingEntrance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
