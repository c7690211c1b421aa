/*
 * Wraps a single Gson-mapped product background color string and carries it through Android
 * Parcels as one string.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuConfig(@SerializedName("product_background_color")
                      val productBackgroundColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable string is written on its own, and createFromParcel reads it back with one
     * readString call, so the two stay symmetric.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productBackgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<MenuConfig> {
        override fun createFromParcel(parcel: Parcel): MenuConfig {
            return MenuConfig(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuConfig?> {
            return arrayOfNulls(size)
        }
    }
}
