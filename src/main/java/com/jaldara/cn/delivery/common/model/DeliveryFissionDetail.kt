/*
 * Holds a fission campaign's activity flag, code, copy, share info, modal link, banner and
 * campaign id, which Gson parses from snake_case keys, and carries them through an Android Parcel.
 * Strings go through writeString, which accepts null, so only the Boolean and the nested
 * parcelables get presence flags. createFromParcel must read every value in exactly the write
 * order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryFissionDetail(
    @SerializedName("has_activity")
    val hasActivity: Boolean?,
    @SerializedName("fission_code")
    val fissionCode: String?,
    @SerializedName("bff_copywriting")
    val bffCopywriting: DeliveryFissionBffCopywrtingDetail?,
    @SerializedName("share_info")
    val shareInfo: DeliveryGroupInviteResponse?,
    @SerializedName("modal_url")
    val modalUrl:String?,
    @SerializedName("banner")
    val banner:Banner?,
    @SerializedName("campaign_id")
    val campaignId:String?
): Parcelable{

    // Each nullable value is preceded by a flag: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hasActivity==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (hasActivity==true) 1 else 0)
        }
        parcel.writeString(fissionCode)
        if (bffCopywriting==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested object writes its fields inline rather than through writeParcelable, so
            // the reader must call its creator directly at this same position.
            bffCopywriting.writeToParcel(parcel, flags)
        }

        if (shareInfo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shareInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(modalUrl)
        if (banner==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeString(campaignId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFissionDetail> {
        override fun createFromParcel(parcel: Parcel): DeliveryFissionDetail {
            return DeliveryFissionDetail(
                if (parcel.readInt() == 0)  null else  parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0)  null else DeliveryFissionBffCopywrtingDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)  null else DeliveryGroupInviteResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Banner>().createFromParcel(parcel) else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryFissionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
