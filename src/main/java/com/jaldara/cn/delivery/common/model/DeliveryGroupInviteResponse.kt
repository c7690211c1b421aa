/*
 * Gson-mapped share data for a group-order invite that is also Parcelable, so it can travel inside
 * an Android Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. shareTicket is stored as ints behind a presence flag so that null survives
 * the round trip.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryGroupInviteResponse(
        @SerializedName("mini_program_id")
        val miniProgramId: String?,
        @SerializedName("mini_program_type")
        val miniProgramType: String?,
        @SerializedName("web_url")
        val webURL: String?,
        @SerializedName("image_url")
        val imageURL: String?,
        @SerializedName("with_share_ticket")
        val shareTicket: Boolean?,
        val title: String?,
        val path: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(miniProgramId)
        out.writeString(miniProgramType)
        out.writeString(webURL)
        out.writeString(imageURL)
        // Nullable boolean: presence flag followed by the value
        if (shareTicket == null) {
            // A 0 flag means null, and createFromParcel then skips the second read.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, true writes 1 then 1, and false writes 1 then 0.
            out.writeInt(if (shareTicket) 1 else 0)
        }
        out.writeString(title)
        out.writeString(path)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryGroupInviteResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroupInviteResponse {
            // Arguments follow the constructor order, which matches the write order, so reordering
            // either side shifts every later read.
            return DeliveryGroupInviteResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryGroupInviteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
