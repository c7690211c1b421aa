/*
 * Holds the three texts of a confirmation dialog: a notification and two button labels. It is
 * parcelled as three nullable strings in a fixed order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnSavedSloganConfirmModal(
        @SerializedName("notification")
        val notification: String?,
        @SerializedName("positive_button")
        val positiveButton: String?,
        @SerializedName("negative_button")
        val negativeButton: String?
) : Parcelable {

        /**
         * The order notification, positive button, negative button must match createFromParcel.
         * Swapping the two button writes would silently swap their labels when the object is
         * rebuilt.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(notification)
                out.writeString(positiveButton)
                out.writeString(negativeButton)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<UnSavedSloganConfirmModal> = object :
                    Parcelable.Creator<UnSavedSloganConfirmModal> {
                        // The strings come back in the order they were written, and any null label
                        // stays null.
                        override fun createFromParcel(parcel: Parcel): UnSavedSloganConfirmModal {
                                return UnSavedSloganConfirmModal(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<UnSavedSloganConfirmModal?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
