/*
 * Pairs an Int saveNoNeed flag with a non-null string value for a tableware request. It is
 * parcelled as one int followed by one string. Only saveNoNeed carries a Gson name, so value uses
 * its field name.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TablewareRequest(
        @SerializedName("save_no_need")
        val saveNoNeed: Int,
        val value: String
) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                        writeInt(saveNoNeed)
                        writeString(value)
                }
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<TablewareRequest> = object :
                    Parcelable.Creator<TablewareRequest> {
                        // The int is read before the string, matching writeToParcel. If the string
                        // read back is null, the !! throws a NullPointerException and no object is
                        // created.
                        override fun createFromParcel(parcel: Parcel) =
                            TablewareRequest(
                                parcel.readInt(),
                                parcel.readString()!!
                            )

                        override fun newArray(size: Int): Array<TablewareRequest?> = arrayOfNulls(size)

                }

        }
}
