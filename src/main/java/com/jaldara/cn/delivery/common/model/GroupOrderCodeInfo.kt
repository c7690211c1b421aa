/*
 * Wraps a single nullable min_count_hint string that Gson fills from JSON and that can be passed
 * through an Android Parcel. writeToParcel writes just that one string and createFromParcel reads
 * it back, so the parcel holds one value.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderCodeInfo(
    @SerializedName("min_count_hint")
    val minCountHint: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupOrderCodeInfo> {
            override fun createFromParcel(parcel: Parcel): GroupOrderCodeInfo {
                return GroupOrderCodeInfo(
                    minCountHint = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GroupOrderCodeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A null hint is written too, and readString returns it as null.
            writeString(minCountHint)
        }
    }
}
