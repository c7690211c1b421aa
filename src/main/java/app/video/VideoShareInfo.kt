/*
 * Carries share metadata for a video and implements Parcelable by hand. writeToParcel writes the
 * six strings in constructor order. The creator reads them back in the same order. Every field
 * defaults to an empty string.
 */
package app.video

import android.os.Parcel
import android.os.Parcelable

data class VideoShareInfo(
    val channel: String = "",
    val type: String = "",
    val title: String = "",
    val desc: String = "",
    val link: String = "",
    val imageUrl: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(type)
        out.writeString(title)
        out.writeString(desc)
        out.writeString(link)
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoShareInfo> = VideoShareInfoCreator()
    }

    private class VideoShareInfoCreator : Parcelable.Creator<VideoShareInfo> {

        /**
         * The reads must follow the order used in writeToParcel, and each !! throws if the parcel
         * holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = VideoShareInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        /**
         * Used by the framework to create typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<VideoShareInfo?> = arrayOfNulls(size)
    }
}
