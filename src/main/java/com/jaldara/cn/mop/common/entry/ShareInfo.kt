/*
 * Holds the URL, title, description and thumbnail used for sharing, filled by Gson and passed
 * between components as a Parcelable. writeToParcel and the secondary constructor must stay in
 * step: four strings, in field order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareInfo(
        @SerializedName("share_url")
        val shareUrl: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_description")
        val shareDescription: String?,
        @SerializedName("share_thumbnail")
        val shareThumbnail: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.shareUrl)
        dest.writeString(this.shareTitle)
        dest.writeString(this.shareDescription)
        dest.writeString(this.shareThumbnail)
    }

    override fun describeContents(): Int = 0

    /**
     * Joins title, description and thumbnail with commas. A null field appears as the word null
     * through string concatenation.
     */
    override fun toString(): String {
        return "shareTitle:" + shareTitle +
                ",shareDescription:" + shareDescription +","+
                "shareThumbnail:" + shareThumbnail

    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(source: Parcel): ShareInfo = ShareInfo(source)

        override fun newArray(size: Int): Array<ShareInfo?> = arrayOfNulls(size)
    }

    /**
     * Called by createFromParcel even though it is declared after the companion. It reads four
     * strings in the order they were written.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )
}
