/*
 * Holds where a customization was opened from (first category, category, list, position and an
 * optional placement) and is parcelled inside CustomizationArguments. writeToParcel and
 * createFromParcel handle the five fields in declaration order.
 */
package cart.customization.model

import android.os.Parcel
import android.os.Parcelable

data class CustomizationTrackData(
        var fromFirstCategory: String = "",
        var fromCategory: String = "",
        var fromList: String = "",
        var fromPosition: Int = 0,
        val refererPlacement: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromFirstCategory)
        parcel.writeString(fromCategory)
        parcel.writeString(fromList)
        parcel.writeInt(fromPosition)
        parcel.writeString(refererPlacement)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomizationTrackData> {
            // The three strings are read with !! because they are written from non-null
            // properties, and refererPlacement may come back null.
            override fun createFromParcel(parcel: Parcel): CustomizationTrackData {
                return CustomizationTrackData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CustomizationTrackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
