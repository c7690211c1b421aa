/*
 * Holds the staff-discount settings read from JSON through the Gson names and moves them between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must touch the
 * same fields in the same order, because a Parcel has no field names. Nullable non-string values
 * are written as a presence flag, followed by the value only when it exists, and the nested Popup
 * is written inline at that point.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffDiscountOptions(
        @SerializedName("enable")
        val enable: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("gray_hint")
        val notAvailableHint: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("popup")
        val popup: Popup?
) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {

                // A nullable Boolean takes one or two ints: null gives just 0, and false gives 1
                // then 0.
                if (enable == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(if (enable) 1 else 0)
                }
                out.writeString(title)
                out.writeString(notAvailableHint)
                out.writeString(icon)
                // The 1/0 flag tells the reader whether the Popup's own fields follow. With 0,
                // nothing else is written for it.
                if (popup == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        popup.writeToParcel(out, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<StaffDiscountOptions> = object :
                    Parcelable.Creator<StaffDiscountOptions> {
                        override fun createFromParcel(parcel: Parcel): StaffDiscountOptions {
                                // The arguments are read in the constructor's order, matching
                                // writeToParcel. Swapping any two reads would shift every later
                                // field.
                                return StaffDiscountOptions(
                                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() != 0) {
                                            // Popup's creator reads its fields from the current
                                            // parcel position, right after the flag int.
                                            Popup.CREATOR.createFromParcel(parcel)
                                    } else {
                                            null
                                    }
                                )
                        }

                        override fun newArray(size: Int): Array<StaffDiscountOptions?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
