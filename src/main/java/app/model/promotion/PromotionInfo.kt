/*
 * Parcelable promotion model with an image, an info text, a list of PromotionButton entries and
 * two flags. writeToParcel writes the list as a count followed by each button's own parcel data,
 * and PromotionInfoCreator reads the fields back in the same order, delegating each button to
 * PromotionButton.CREATOR.
 */
package app.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionInfo(
        val image: String,
        val info: String,
        val buttons: List<PromotionButton>,
        val popupCloseAnimSwitch: Boolean,
        val hasJoinToGroupBanner: Boolean,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(image)
            writeString(info)
            // The size is written first so the creator knows how many buttons to read; with zero
            // buttons only the count is written.
            writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(this, flags) }
            // Booleans are stored as ints, 1 for true and 0 for false, and are read back as true
            // for any non-zero value.
            writeInt(if (popupCloseAnimSwitch) 1 else 0)
            writeInt(if (hasJoinToGroupBanner) 1 else 0)
        }
    }

    class PromotionInfoCreator : Parcelable.Creator<PromotionInfo> {
        override fun createFromParcel(inParcel: Parcel): PromotionInfo {
            val image = inParcel.readString()!!
            val info = inParcel.readString()!!
            val buttonCount = inParcel.readInt()
            val buttons = ArrayList<PromotionButton>(buttonCount)
            // The range 0..buttonCount-1 is empty when buttonCount is 0, so no buttons are read
            // and the list stays empty.
            for(i in 0..buttonCount-1) {
                buttons.add(PromotionButton.CREATOR.createFromParcel(inParcel))
            }

            val popupCloseAnimSwitch = inParcel.readInt() != 0
            val hasJoinToGroupBanner = inParcel.readInt() != 0
            return PromotionInfo(image=image, info=info, buttons=buttons, popupCloseAnimSwitch=popupCloseAnimSwitch, hasJoinToGroupBanner=hasJoinToGroupBanner)
        }

        override fun newArray(size: Int): Array<PromotionInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionInfo> = PromotionInfoCreator()
    }
}
