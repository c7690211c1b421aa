/*
 * Bundles a copywriting object with a list of group meals as a Parcelable. Neither field is
 * nullable, so the copywriting is written with no presence flag and the list as a count followed
 * by each element, which CREATOR reads back in that order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryCalleVioBody(
        val bff_copywriting: ExtraMsg,
        val groupmeals: List<CalleVio>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        bff_copywriting.writeToParcel(out, flags)
        out.writeInt(groupmeals.size)
        groupmeals.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioBody> {
            override fun createFromParcel(source: Parcel): DeliveryCalleVioBody? = DeliveryCalleVioBody(
                    ExtraMsg.CREATOR.createFromParcel(source),
                    MutableList<CalleVio>(source.readInt()) { CalleVio.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<DeliveryCalleVioBody?> = arrayOfNulls(size)
        }
    }
}
