/*
 * Wraps one optional hint string from the min_count_hint JSON key and makes it Parcelable; the
 * single string written by writeToParcel is the single string CREATOR reads back, so null is kept.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderCodeInfo(@SerializedName("min_count_hint")val minCountHint:String?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(minCountHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupOrderCodeInfo> = object : Parcelable.Creator<GroupOrderCodeInfo> {
            override fun createFromParcel(parcel: Parcel): GroupOrderCodeInfo = GroupOrderCodeInfo(parcel.readString())

            override fun newArray(size: Int): Array<GroupOrderCodeInfo?> = arrayOfNulls(size)
        }
    }

}
