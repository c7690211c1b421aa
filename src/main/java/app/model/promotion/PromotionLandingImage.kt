/*
 * Parcelable pair of an image string and a Long duration, written and read in the same field
 * order.
 */
package app.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionLandingImage(
        val image: String,
        val duration: Long
): Parcelable {
    override fun describeContents() = 0

    /**
     * The Long is written after the string, so createFromParcel must read the string first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(image)
            writeLong(duration)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionLandingImage> = object : Parcelable.Creator<PromotionLandingImage> {
            // A null image string in the parcel makes `!!` throw; the duration is read back
            // unchanged.
            override fun createFromParcel(inParcel: Parcel): PromotionLandingImage {
                val image = inParcel.readString()!!
                val duration = inParcel.readLong()

                return PromotionLandingImage(image=image, duration=duration)
            }

            override fun newArray(size: Int): Array<PromotionLandingImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
