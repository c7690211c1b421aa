/*
 * Carries an activity record (id, thumbnail, title texts, button title and an optional count)
 * between Android components as a Parcelable. writeToParcel writes the six strings, then count as
 * a presence flag followed by its value. The Parcel constructor reads them back in the same order,
 * and CREATOR hands that constructor to the framework, so the field order in both places must
 * match exactly.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryCalleVioActivity(
        val activity_id: String,
        val thumb: String,
        val bff_title: String,
        val bff_sub_title: String,
        val bff_content: String,
        val bff_btn_title: String,
        var count: Int? = 0
) : Parcelable {


    // count is stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activity_id)
        parcel.writeString(thumb)
        parcel.writeString(bff_title)
        parcel.writeString(bff_sub_title)
        parcel.writeString(bff_content)
        parcel.writeString(bff_btn_title)
        // Copying the mutable count into a local val lets Kotlin smart-cast it to a non-null Int;
        // for example, a count of 3 writes 1 and then 3, while a null count writes only 0.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCalleVioActivity> {
        override fun createFromParcel(parcel: Parcel): DeliveryCalleVioActivity {
            return DeliveryCalleVioActivity(parcel)
        }

        /**
         * Each slot starts as null until the framework fills it.
         */
        override fun newArray(size: Int): Array<DeliveryCalleVioActivity?> {
            return arrayOfNulls(size)
        }
    }
}
