/*
 * Holds poster-sharing data that Gson fills from snake_case JSON keys: image and button strings, a
 * list of posters and a nested invite response. It passes that data through a Parcel.
 * writeToParcel and createFromParcel visit the six fields in one fixed order, so a new field must
 * be added at the same position in both.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse

data class PosterShareInfo(
        @SerializedName("landing_image")
        val landingImage:String?,
        @SerializedName("share_btn")
        val shareBtn: String?,
        @SerializedName("poster_btn")
        val posterBtn: String?,
        @SerializedName("poster")
        val poster: String?,
        @SerializedName("posters")
        val posters: List<String>?,
        @SerializedName("share_mp_info")
        val shareMpInfo: PickupGroupInviteResponse?
):Parcelable{
    companion object CREATOR: Parcelable.Creator<PosterShareInfo>{
        override fun createFromParcel(parcel: Parcel): PosterShareInfo {
            return PosterShareInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readParcelable(PosterShareInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PosterShareInfo?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(landingImage)
        out.writeString(shareBtn)
        out.writeString(posterBtn)
        out.writeString(poster)
        out.writeStringList(posters)
        out.writeParcelable(shareMpInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
