/*
 * Describes shareable content: button label, image, link, title and text, plus a mini program
 * path, type and user name. It serves both as Gson-parsed JSON and as a Parcelable. The first five
 * properties take their JSON keys from @SerializedName, while the last three use the property
 * names as they stand. writeToParcel and CREATOR move all eight strings in one fixed order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * miniProgramPath is the only var, so it can change after construction; equals, hashCode and copy
 * still include it.
 */
data class ShareInfo(
        @SerializedName("shareButtonLabel")
        val shareButtonLabel: String? = null,
        @SerializedName("shareImageUrl")
        val shareImageUrl: String? = null,
        @SerializedName("shareUrl")
        val shareUrl: String? = null,
        @SerializedName("shareTitle")
        val shareTitle: String? = null,
        @SerializedName("shareText")
        val shareText: String? = null,
        var miniProgramPath: String? = null,
        val miniProgramType: String? = null,
        val userName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareInfo> = object : Parcelable.Creator<ShareInfo> {
            // Constructor arguments are positional, so the eight reads fill the properties in
            // declaration order, which matches the write order below.
            override fun createFromParcel(parcel: Parcel): ShareInfo {
                return ShareInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without changing createFromParcel would swap values, for example
     * shareUrl ending up in shareImageUrl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shareButtonLabel)
        out.writeString(shareImageUrl)
        out.writeString(shareUrl)
        out.writeString(shareTitle)
        out.writeString(shareText)
        out.writeString(miniProgramPath)
        out.writeString(miniProgramType)
        out.writeString(userName)
    }
}
