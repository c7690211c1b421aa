/*
 * Parcelable model with four strings and the isGifPopupOn flag. writeToParcel and the CREATOR
 * object share one field order, business, type, campaignId, campaignName, then the flag, so any
 * new field must be added at the same position in both.
 */
package app.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionTrack(
        val business: String,
        val type: String,
        val campaignId: String,
        val campaignName: String,
        val isGifPopupOn: Boolean
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(business)
            writeString(type)
            writeString(campaignId)
            writeString(campaignName)
            // The flag is stored as an int, 1 for true and 0 for false.
            writeInt(if (isGifPopupOn) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionTrack> = object : Parcelable.Creator<PromotionTrack> {
            // Reads fields in the order writeToParcel wrote them; a null string in the parcel
            // makes `!!` throw.
            override fun createFromParcel(inParcel: Parcel): PromotionTrack {
                val business = inParcel.readString()!!
                val type = inParcel.readString()!!
                val campaignId = inParcel.readString()!!
                val campaignName = inParcel.readString()!!
                // Any non-zero int counts as true.
                val isGifPopupOn = inParcel.readInt() != 0

                return PromotionTrack(
                        business = business,
                        type = type,
                        campaignId = campaignId,
                        campaignName = campaignName,
                        isGifPopupOn = isGifPopupOn
                )
            }

            override fun newArray(size: Int): Array<PromotionTrack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
