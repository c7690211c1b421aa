/*
 * Holds a title, content and cta as nullable strings that can pass through an Android Parcel.
 * writeToParcel and createFromParcel handle the three strings in the same fixed order, title,
 * content, then cta. No presence flags are used, because Parcel strings may be null.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class HintInfo(
    val title: String?,
    val content: String?,
    val cta: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HintInfo> = object : Parcelable.Creator<HintInfo> {
            override fun createFromParcel(source: Parcel): HintInfo = HintInfo(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<HintInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.content)
        dest.writeString(this.cta)
    }
}
