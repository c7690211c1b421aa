/*
 * Carries store fields and implements Parcelable by hand so that a Store can pass through an
 * Android Parcel. A Parcel stores values by position only. writeToParcel and createFromParcel must
 * therefore handle the fields in exactly the same order, or every later field is read into the
 * wrong property.
 */
package com.jaldara.cn.obletor.home.network.data

import android.os.Parcel
import android.os.Parcelable

data class Store(
    var appRevampImages: List<String>? = emptyList(),
    val detailDpLink: String? = null,
    val imageUrl: String? = null,
    val isReserve: Int? = 0,
    val subTitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val name: String? = null,
    val storeId: String? = null,
    val shareable: Int? = 0,
    val h5Url: String? = null,
    val mainTitle: String? = null,
    val subheading: String? = null,
    val videoUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker, and createStringArrayList turns that marker back
        // into null.
        parcel.writeStringList(appRevampImages)
        parcel.writeString(detailDpLink)
        parcel.writeString(imageUrl)
        // Nullable ints are written as a presence flag followed by the value
        if (isReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isReserve)
        }
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(storeId)
        // This uses the same flag scheme as isReserve, so a null shareable takes only one int
        // slot.
        if (shareable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareable)
        }
        parcel.writeString(h5Url)
        parcel.writeString(mainTitle)
        parcel.writeString(subheading)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Reads the fields in write order. Each int conditional reads its presence flag first
            // and reads a value only when the flag is non-zero, which keeps the read position
            // matched with what was written.
            return Store(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
