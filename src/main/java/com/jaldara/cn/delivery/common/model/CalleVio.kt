/*
 * Moves a Section and its list of DeliveryCalleVioActivity items through an Android Parcel.
 * writeToParcel writes the section first, then the list size, then each activity in list order.
 * CREATOR reads them back in exactly that order, so any change to one side must be made to the
 * other.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class CalleVio(
        val section: Section,
        val activity_list: List<DeliveryCalleVioActivity>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalleVio> {
            override fun createFromParcel(parcel: Parcel): CalleVio {
                return CalleVio(
                        Section.CREATOR.createFromParcel(parcel),
                        with(parcel) {
                            val activities = mutableListOf<DeliveryCalleVioActivity>()
                            // readInt() is evaluated once to build the range, so the count written
                            // by writeToParcel decides how many activities are read; a count of 0
                            // gives an empty list.
                            for (i in 0 until readInt()) {
                                activities.add(DeliveryCalleVioActivity.CREATOR.createFromParcel(parcel))
                            }
                            activities.toList()
                        }
                )
            }

            override fun newArray(size: Int): Array<CalleVio?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            section.writeToParcel(out, flags)
            activity_list.let {
                out.writeInt(it.size)
                it.forEach { e ->
                    e.writeToParcel(out, flags)
                }
            }
        }
    }
}
