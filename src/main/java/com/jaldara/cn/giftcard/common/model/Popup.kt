/*
 * Wraps an optional PopupContent so it can travel through an Android Parcel. writeToParcel puts an
 * int flag first: 1 followed by the content's own fields, or only 0 for null. CREATOR reads that
 * flag to decide whether to rebuild the content.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class Popup(val popup: PopupContent?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        popup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Popup> {
            override fun createFromParcel(parcel: Parcel): Popup {
                return Popup(
                        if (parcel.readInt() == 0) null else PopupContent.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }
    }

}
