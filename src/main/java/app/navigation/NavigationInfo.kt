/*
 * Parcelable route request holding start and destination names, string coordinates, travel mode
 * and a source tag; writeToParcel and CREATOR must keep the same field order.
 */
package app.navigation

import android.os.Parcel
import android.os.Parcelable

data class NavigationInfo(
    val startName: String = "",
    val destName: String = "",
    val startLatitude: String? = null,
    val startLongitude: String? = null,
    val destLatitude: String? = null,
    val destLongitude: String? = null,
    val mode: TravelMode = TravelMode.Driving,
    val src: String = ""
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startName)
        out.writeString(destName)
        out.writeString(startLatitude)
        out.writeString(startLongitude)
        out.writeString(destLatitude)
        out.writeString(destLongitude)
        // Mode is stored by constant name and restored with valueOf, which throws on a name
        // TravelMode no longer has.
        out.writeString(mode.name)
        out.writeString(src)
    }

    companion object CREATOR : Parcelable.Creator<NavigationInfo> {
        override fun createFromParcel(parcel: Parcel): NavigationInfo {
            // Reads fields in write order; the non-null assertions hold because those four fields
            // are non-nullable and are written as non-null strings.
            return NavigationInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                TravelMode.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NavigationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
