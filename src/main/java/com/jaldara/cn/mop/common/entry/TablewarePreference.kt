/*
 * Holds a tableware preference with title, subtitle, image and a nullable Int value that can be
 * changed after creation. It is parcelled as three strings followed by a presence flag and, only
 * when the value is not null, the Int itself.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TablewarePreference(
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("value")
        var value: Int?
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                        writeString(title)
                        writeString(subTitle)
                        writeString(image)
                        // value is a var, so Kotlin cannot smart-cast it after the null check.
                        // Copying it to a local fixes one reading for both the check and the
                        // write.
                        val current = value
                        if (current == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(current)
                        }
                }
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<TablewarePreference> = object :
                    Parcelable.Creator<TablewarePreference> {
                        // A 0 flag means the value was null, so no second int is read. A 1 flag is
                        // followed by the real value; for example, 1 then 2 yields value 2.
                        override fun createFromParcel(parcel: Parcel) = TablewarePreference(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )

                        override fun newArray(size: Int): Array<TablewarePreference?> = arrayOfNulls(size)

                }

        }
}
