/*
 * Holds one product line of a group order, parsed by Gson from JSON keys such as extra_info and
 * can_add, and carried between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must mirror each other exactly. Both handle the three strings first.
 * Then, for each nullable Int, they handle a 0/1 presence flag that may be followed by the value.
 * Adding, removing or reordering a field means changing both methods the same way.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderProductInfo(
        @SerializedName("image")
        val image: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("extra_info")
        val extraInfo: String?,

        @SerializedName("price")
        val price: Int?,

        @SerializedName("qty")
        val qty: Int?,

        @SerializedName("can_add")
        val canAdd: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.image)
        dest.writeString(this.name)
        dest.writeString(this.extraInfo)
        // A flag of 0 on its own marks null, and 1 is followed by the value. So a price of 250
        // writes 1 then 250, while a null qty writes only 0.
        if (this.price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.price)
        }
        if (this.qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.qty)
        }
        if (this.canAdd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.canAdd)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupOrderProductInfo> = object : Parcelable.Creator<GroupOrderProductInfo> {
            override fun createFromParcel(source: Parcel): GroupOrderProductInfo {
                // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
                // order writeToParcel wrote it. Each Int reads its flag first and reads a value
                // only when the flag is nonzero.
                return GroupOrderProductInfo(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt()==0) null else source.readInt(),
                        if (source.readInt()==0) null else source.readInt(),
                        if (source.readInt()==0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<GroupOrderProductInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
