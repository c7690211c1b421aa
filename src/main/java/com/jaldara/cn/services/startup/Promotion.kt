/*
 * Holds a promotion record that Gson maps from the JSON keys named in @SerializedName, and lets it
 * travel in an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Adding, removing or reordering a field must
 * therefore change both places together. Each nested Modal, Rule and LibraRule is preceded by an
 * int flag, 0 for null and 1 for present, and then uses its own parcel code.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Promotion(@SerializedName("id")
                     var id: String? = null,
                     @SerializedName("payment_provider")
                     var paymentProvider: MutableList<String> = mutableListOf(),
                     @SerializedName("launchStart")
                     var launchStart: String? = null,
                     @SerializedName("launchEnd")
                     var launchEnd: String? = null,
                     @SerializedName("appliedTo")
                     var appliedTo: MutableList<String> = mutableListOf(),
                     @SerializedName("labelZH")
                     var labelZh: String? = null,
                     @SerializedName("labelEN")
                     var labelEn: String? = null,
                     @SerializedName("modal")
                     var modal: Modal? = null,
                     @SerializedName("rule")
                     var rule: Rule? = null,
                     @SerializedName("libra_rule")
                     var libraRule: LibraRule? = null) : Parcelable {
    /**
     * Reads the values by position, in the order writeToParcel writes them. The !! on each string
     * list throws if a list is missing. That cannot happen while both list fields stay non-null
     * when they are written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                Modal.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                Rule.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                LibraRule.CREATOR.createFromParcel(parcel)
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(paymentProvider)
        parcel.writeString(launchStart)
        parcel.writeString(launchEnd)
        parcel.writeStringList(appliedTo)
        parcel.writeString(labelZh)
        parcel.writeString(labelEn)
        // The flag must be written before the nested object and read first in the constructor. For
        // example, a null rule writes only 0, and the reader then moves straight to the libraRule
        // flag.
        parcel.writeInt(if(modal == null) 0 else 1)
        modal?.writeToParcel(parcel, flags)
        parcel.writeInt(if(rule == null) 0 else 1)
        rule?.writeToParcel(parcel, flags)
        parcel.writeInt(if(libraRule == null) 0 else 1)
        libraRule?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism finds this through the CREATOR name. newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
