/*
 * Holds three optional string lists (video, gifs, images) and writes them into and reads them back
 * from an Android Parcel in a fixed order.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(var video:List<String>? = null, var gifs: List<String>? =null, var images:List<String>? = null):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(video)
        out.writeStringList(gifs)
        out.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MediaInfo> = object: Parcelable.Creator<MediaInfo> {
            // Reads the lists in the same order writeToParcel wrote them, and a list written as
            // null is read back as null.
            override fun createFromParcel(parcel: Parcel)= MediaInfo(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<MediaInfo>(size)
        }
    }
}
