/*
 * Models a preheat activity that Gson fills from JSON, with its start and end times kept as raw
 * strings, and makes it Parcelable. Strings are written directly, while the nullable Ints enabled
 * and memberGrade are each preceded by a 0/1 presence flag. createFromParcel mirrors this exact
 * sequence of eight fields, so a new field must go into both methods at the same position.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * memberGrade defaults to 0 only when a Kotlin caller omits it; a parcel marker of 0 restores it
 * as null, not as 0.
 */
data class ECommerceProductPreheatActivity (
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("startTime")
        val startTime: String?,
        @SerializedName("endTime")
        val endTime: String?,
        @SerializedName("detailDoc")
        val detailDoc: String?,
        @SerializedName("enabled")
        val enabled: Int?,
        @SerializedName("provision")
        val provision: String?,
        @SerializedName("memberGrade")
        val memberGrade: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            out.writeString(code)
            out.writeString(name)
            out.writeString(startTime)
            out.writeString(endTime)
            out.writeString(detailDoc)
            // An enabled value of 5 is written as 1, then 5; a null value is written as a single
            // 0.
            if (enabled == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(enabled)
            }
            out.writeString(provision)
            if (memberGrade == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(memberGrade)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ECommerceProductPreheatActivity> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductPreheatActivity {
            return parcel.run {
                // Reads each presence flag before its Int, and provision sits between the two
                // flagged fields, matching the write order.
                ECommerceProductPreheatActivity(
                        code = readString(),
                        name = readString(),
                        startTime = readString(),
                        endTime = readString(),
                        detailDoc = readString(),
                        enabled = if (parcel.readInt() == 0) null else readInt(),
                        provision = readString(),
                        memberGrade = if (parcel.readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ECommerceProductPreheatActivity?> {
            return arrayOfNulls(size)
        }
    }
}
