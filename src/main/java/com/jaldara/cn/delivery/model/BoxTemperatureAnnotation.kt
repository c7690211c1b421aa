/*
 * Holds an annotation with an optional nested title, two text contents and a rider icon, mapped
 * from JSON by Gson names and passed between Android components as a Parcelable. Writing and
 * reading must agree field by field: a presence flag and the title come first, then the three
 * strings in declaration order.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BoxTemperatureAnnotation(
    val title: BoxTemperatureAnnotationTitle?,
    @SerializedName("content_1")
    val content1: String?,
    @SerializedName("content_2")
    val content2: String?,
    @SerializedName("riderIcon")
    val riderIcon: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxTemperatureAnnotation> = object : Parcelable.Creator<BoxTemperatureAnnotation> {
            override fun createFromParcel(source: Parcel): BoxTemperatureAnnotation = BoxTemperatureAnnotation(
                if(source.readInt() == 0) null else BoxTemperatureAnnotationTitle.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<BoxTemperatureAnnotation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means no title bytes follow, and createFromParcel checks this flag before
        // calling the title's creator.
        if(title == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        dest.writeString(content1)
        dest.writeString(content2)
        dest.writeString(riderIcon)
    }
}
