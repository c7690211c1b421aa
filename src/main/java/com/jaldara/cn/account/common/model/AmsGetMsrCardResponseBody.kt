/*
 * Holds an optional card data object and an optional meta object and passes them through an
 * Android Parcel. Each field is written as an int presence flag, with 0 for null and 1 for
 * present. A present field is followed by the nested object's own parcel data. The Parcel
 * constructor reads them back in the same order, data then meta.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class AmsGetMsrCardResponseBody(var data: MsrCardData? = null,
                                     var meta: Meta? = null) : Parcelable {

    /**
     * The constructor reads the flag before each nested object, so any change to the order in
     * writeToParcel would misalign every later read.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else MsrCardData.CREATOR.createFromParcel(source), if (source.readInt() == 0) null else Meta.CREATOR.createFromParcel(source)

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            data?.writeToParcel(dest, flags)
        }

        if (meta == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            meta?.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmsGetMsrCardResponseBody> = object : Parcelable.Creator<AmsGetMsrCardResponseBody> {
            override fun createFromParcel(source: Parcel): AmsGetMsrCardResponseBody {
                return AmsGetMsrCardResponseBody(source)
            }

            override fun newArray(size: Int): Array<AmsGetMsrCardResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
