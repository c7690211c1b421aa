/*
 * Gson-mapped record combining an activity flag, a code, two strings and three nested parcelable
 * objects, with Parcel support. The Boolean and each nested object are written behind an int
 * presence flag. Nested objects write their fields inline into the same Parcel, so the reader must
 * call each nested CREATOR at exactly the point its writer wrote. Plain strings need no flag
 * because writeString and readString handle null themselves.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupFissionDetail(
    @SerializedName("has_activity") val hasActivity: Boolean?,
    @SerializedName("fission_code") val fissionCode: String?,
    @SerializedName("bff_copywriting") val bffCopywriting: PickupFissionBffCopywrtingDetail?,
    @SerializedName("share_info") val shareInfo: PickupGroupInviteResponse?,
    @SerializedName("modal_url") val modalUrl: String?,
    @SerializedName("banner") val banner: Banner?,
    @SerializedName("campaign_id") val campaignId: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickupFissionDetail> = object : Parcelable.Creator<PickupFissionDetail> {
            override fun createFromParcel(source: Parcel): PickupFissionDetail {
                // Nullable values are preceded by a presence flag (0 = null)
                return PickupFissionDetail(
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    source.readString(),
                    if (source.readInt() == 0) null else PickupFissionBffCopywrtingDetail.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else PickupGroupInviteResponse.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source),
                    source.readString())
            }
            override fun newArray(size: Int): Array<PickupFissionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hasActivity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The second int carries the value itself; the first only marks presence.
            dest.writeInt(if (hasActivity) 1 else 0)
        }
        dest.writeString(fissionCode)
        if (bffCopywriting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passing flags on flattens the nested object in place. No type name or length is
            // written, so read order is the only framing.
            bffCopywriting.writeToParcel(dest, flags)
        }
    
        if (shareInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareInfo.writeToParcel(dest, flags)
        }
    
        dest.writeString(modalUrl)
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
    
        dest.writeString(campaignId)
    }
}
