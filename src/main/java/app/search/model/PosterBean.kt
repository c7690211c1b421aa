/*
 * Carries a poster's image URL and name, both nullable, and lets them cross an Android Parcel.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable

data class PosterBean(val url: String?, val name: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosterBean> {
        override fun createFromParcel(parcel: Parcel): PosterBean {
            // Reads in the same order writeToParcel writes, url then name; changing either order
            // alone would swap the two fields.
            return PosterBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PosterBean?> {
            return arrayOfNulls(size)
        }
    }
}
