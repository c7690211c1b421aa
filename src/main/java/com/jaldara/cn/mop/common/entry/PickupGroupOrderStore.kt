/*
 * Carries one pickup store's details for a group order, filled from JSON by the serialized names,
 * from a PickupStoreModel through convert, or from a Parcel. writeToParcel and CREATOR must keep
 * the same field order: three strings, a distance presence flag with an optional value, two ints,
 * then the two notice strings. Notices that are null in the model become empty strings.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.store.entry.PickupStoreModel

data class PickupGroupOrderStore(
        @SerializedName("id")
        var id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("distance")
        val distance: Int?,
    @SerializedName("in_business")
    var inBusiness: Int = 0,
    @SerializedName("closing_soon")
    var closingSoon: Int = 0,
    @SerializedName("closed_notice_1")
    var closedNotice1: String = "",
    @SerializedName("closed_notice_2")
    var closedNotice2: String = ""
) : Parcelable{
    companion object {
        /**
         * Copies id, name, address and distance as they are, while the two status values pass
         * through intOrZero and null notices fall back to an empty string.
         */
        fun convert(pickupStoreModel: PickupStoreModel): PickupGroupOrderStore {
            return PickupGroupOrderStore(
                pickupStoreModel.id,
                pickupStoreModel.name,
                pickupStoreModel.address,
                pickupStoreModel.distance,
                intOrZero(pickupStoreModel.inBusiness),
                intOrZero(pickupStoreModel.closingSoon),
                pickupStoreModel.closedNotice1 ?: "",
                pickupStoreModel.closedNotice2 ?: ""
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupGroupOrderStore> {
            override fun createFromParcel(parcel: Parcel): PickupGroupOrderStore {
                // Reads values in writeToParcel's order, and for distance a flag of 0 yields null
                // while any other flag means the next int is the value, so 1 then 350 becomes 350.
                return PickupGroupOrderStore(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<PickupGroupOrderStore?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(address)
        // Presence flag, followed by the value only when distance is set
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distance)
        }
        out.writeInt(inBusiness)
        out.writeInt(closingSoon)
        out.writeString(closedNotice1)
        out.writeString(closedNotice2)
    }
}
