/*
 * Carries like and been counts, their deep links and an optional store, and flattens them to and
 * from an Android Parcel. writeToParcel and CREATOR must keep the same order: like count, been
 * count, been link, like link, then store.
 */
package com.jaldara.cn.obletor.home.network.data

import android.os.Parcel
import android.os.Parcelable

data class ExploreStore(
    val likeCount: Int? = 0,
    val beenCount: Int? = 0,
    val beenDpLink: String? = null,
    val likeDpLink: String? = null,
    val store: Store? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable count is written as a presence flag of 0 or 1, with the value after it
        // only when present, so a null count takes one int and reads back as null.
        if (this.likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.likeCount)
        }
        if (this.beenCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.beenCount)
        }
        parcel.writeString(this.beenDpLink)
        parcel.writeString(this.likeDpLink)
        // The store's fields follow its flag directly in this parcel, so Store.CREATOR must read
        // them from this position.
        if (this.store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.store.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreStore> = object : Parcelable.Creator<ExploreStore> {
            override fun createFromParcel(parcel: Parcel): ExploreStore {
                return ExploreStore(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        Store.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<ExploreStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
