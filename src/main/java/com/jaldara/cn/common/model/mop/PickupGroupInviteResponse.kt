/*
 * Carries share parameters parsed by Gson: a mini program id and type, web and image URLs, a
 * share-ticket flag, a title and a path. It is parcelled on its own and also inline inside
 * PickupFissionDetail, so changing its field order changes that parcel's layout too. Strings go
 * through the Parcel directly, and the nullable Boolean uses an int presence flag.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupGroupInviteResponse(
    @SerializedName("mini_program_id") val miniProgramId: String?,
    @SerializedName("mini_program_type") val miniProgramType: String?,
    @SerializedName("web_url") val webURL: String?,
    @SerializedName("image_url") val imageURL: String?,
    @SerializedName("with_share_ticket") val shareTicket: Boolean?,
    val title: String?,
    val path:String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickupGroupInviteResponse> = object : Parcelable.Creator<PickupGroupInviteResponse> {
            override fun createFromParcel(source: Parcel): PickupGroupInviteResponse {
                return PickupGroupInviteResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<PickupGroupInviteResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(miniProgramId)
        dest.writeString(miniProgramType)
        dest.writeString(webURL)
        dest.writeString(imageURL)
        // Presence flag (0 = null) followed by the value
        if (shareTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shareTicket) 1 else 0);
        }
        dest.writeString(title)
        dest.writeString(path)
    }
    
}
