package app.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionButton(
        val deeplink: String,
        val image: String,
        val name: String
): Parcelable {
    override fun describeContents() = 0

    /**
     * Strings are written in the order deeplink, image, name; createFromParcel reads them back in
     * the same order, and changing one order without the other shifts every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(deeplink)
            writeString(image)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionButton> = object : Parcelable.Creator<PromotionButton> {
            override fun createFromParcel(inParcel: Parcel): PromotionButton {
                // Each `!!` makes a null string in the parcel throw instead of building a button
                // with missing fields.
                val deeplink = inParcel.readString()!!
                val image = inParcel.readString()!!
                val name = inParcel.readString()!!

                return PromotionButton(deeplink=deeplink, image=image, name=name)
            }

            override fun newArray(size: Int): Array<PromotionButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
