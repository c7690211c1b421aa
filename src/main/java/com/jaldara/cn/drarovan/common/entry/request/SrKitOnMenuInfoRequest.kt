/*
 * Carries kit details attached to a combo menu request and makes them Parcelable. writeToParcel
 * and the Parcel constructor must agree field by field. Strings are written directly. Each
 * nullable Int or Boolean is written as a 1/0 presence flag, followed by its value only when
 * present. CREATOR rebuilds instances through that constructor.
 */
package com.jaldara.cn.drarovan.common.entry.request

import android.os.Parcel
import android.os.Parcelable

data class SrKitOnMenuInfoRequest(
    val status: Int?,
    val sku: String?,
    val poskey: String?,
    val name: String? = null,
    val price: Int? = null,
    val choose: Boolean? = null,
    val discountPrice: Int? = null,
    val activityId: String?,
    val isNewUser: Boolean?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means null with no value after
     * it, so a null price is one int 0, while price 1500 is 1 then 1500.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.run {
            run {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(sku)
        parcel.writeString(poskey)
        parcel.writeString(name)
        price?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // A Boolean travels as int 1 or 0 after its presence flag and is read back as value != 0.
        choose?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        discountPrice?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(activityId)
        isNewUser?.run {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrKitOnMenuInfoRequest> {

        override fun createFromParcel(parcel: Parcel): SrKitOnMenuInfoRequest {
            return SrKitOnMenuInfoRequest(parcel)
        }

        override fun newArray(size: Int): Array<SrKitOnMenuInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
