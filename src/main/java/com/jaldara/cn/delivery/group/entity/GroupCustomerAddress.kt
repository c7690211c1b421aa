/*
 * Holds one customer address for the group delivery code and lets Android flatten it into a Parcel
 * and rebuild it. writeToParcel writes the twenty string fields in declaration order, then the two
 * nullable non-string fields, each as a presence flag followed by its value. The private Parcel
 * constructor, reached through CREATOR, reads everything back in exactly that order. The two sides
 * share nothing but this field order, so any added, removed or reordered field must change
 * identically in both.
 */
package com.jaldara.cn.delivery.group.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an instance can be built empty: the non-null strings start as
 * empty text except isPrimary ("N") and status ("Active"), and the optional fields start as null.
 */
data class GroupCustomerAddress(

        var addressId: String = "",

        var memberId: String = "",

        var address: String = "",

        var city: String? = null,

        var country: String = "",

        var state: String? = null,

        var isPrimary: String = "N",

        var status: String = "Active",

        var zip: String? = null,

        var phone: String? = null,

        var emailFirstName: String? = null,

        var emailLastName: String? = null,

        var type: String? = null,

        var subType: String? = null,

        var addressName: String? = null,

        var longitude: String? = null,

        var latitude: String? = null,

        var district: String? = null,

        var mapAddress: String? = null,

        var province: String? = null,

        var isComplete: Boolean? = null,

        var deliveryProviderType: Int? = null

) : Parcelable{
    companion object {
        @JvmField
         val CREATOR = object : Parcelable.Creator<GroupCustomerAddress> {
            override fun createFromParcel(source: Parcel): GroupCustomerAddress = GroupCustomerAddress(source)
            override fun newArray(size: Int): Array<GroupCustomerAddress?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the order writeToParcel wrote them. The !! on addressId, memberId, address,
     * country, isPrimary and status relies on those non-null fields having been written as
     * non-null strings; a null there throws NullPointerException.
     */
    private constructor(parcelIn: Parcel) : this(
            parcelIn.readString()!!,
            parcelIn.readString()!!,
            parcelIn.readString()!!,
            parcelIn.readString(),
            parcelIn.readString()!!,
            parcelIn.readString(),
            parcelIn.readString()!!,
            parcelIn.readString()!!,
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            // nullable values are preceded by a presence flag
            if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
            if (parcelIn.readInt() == 0) null else parcelIn.readInt()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(addressId)
        out.writeString(memberId)
        out.writeString(address)
        out.writeString(city)
        out.writeString(country)
        out.writeString(state)
        out.writeString(isPrimary)
        out.writeString(status)
        out.writeString(zip)
        out.writeString(phone)
        out.writeString(emailFirstName)
        out.writeString(emailLastName)
        out.writeString(type)
        out.writeString(subType)
        out.writeString(addressName)
        out.writeString(longitude)
        out.writeString(latitude)
        out.writeString(district)
        out.writeString(mapAddress)
        out.writeString(province)
        // Copied into a local so the smart cast to Boolean holds on a mutable property. For
        // example, false is written as 1 then 0, and null as a lone 0.
        val complete = isComplete
        if (complete == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (complete) 1 else 0)
        }
        // Uses the same flag scheme: a provider type of 3 is written as 1 then 3, so a reader that
        // sees a first int of 1 takes the next int as the value.
        val providerType = deliveryProviderType
        if (providerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(providerType)
        }
    }
}
