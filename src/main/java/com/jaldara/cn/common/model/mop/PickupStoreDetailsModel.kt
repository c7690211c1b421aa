/*
 * Describes one pickup store, with its address, contacts, opening times, location, status values
 * and paging values, as parsed from JSON and carried between Android components as a Parcelable.
 * Only some properties carry @SerializedName, so the others are matched by their own names. A
 * Parcel has no field names, so writeToParcel and the Parcel constructor must keep the same field
 * order. Strings and string lists are written directly, each nullable number gets a leading 0/1
 * presence int, and the weekly map is written as a flag, a size, then key and list pairs.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class is open, but CREATOR constructs this base type, so fields added by a subclass are not
 * part of this parcel layout.
 */
open class PickupStoreDetailsModel(
    val address: String?,
    @SerializedName("back_tel")
    val backTel: String?,
    val businessTime: List<String>?,
    @SerializedName("business_status")
    val businessStatus: Int?,
    val channel: Int?,
    val city: String?,
    val completeAddress: String?,
    val createDate: String?,
    val distance: Int?,
    val district: String?,
    @SerializedName("in_business")
    val inBusiness: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    @SerializedName("online_status")
    val onlineStatus: Int?,
    val opsChinaId: String?,
    @SerializedName("page_no")
    val pageNo: Int?,
    @SerializedName("page_size")
    val pageSize: Int?,
    val partnerId: String?,
    val phone: String?,
    @SerializedName("platform_store_id")
    val platformStoreId: String?,
    val province: String?,
    val storeId: String?,
    val storePicture: String?,
    @SerializedName("sub_region")
    val subRegion: String?,
    val updateDate: String?,
    val weeklyBusinessTime: HashMap<String, List<String>>?,
    @SerializedName("open_until")
    val openUtil: String?
) : Parcelable {
    /**
     * Reads in the exact write order: businessStatus = 2 was written as 1 then 2, so the first
     * readInt gives the flag 1 and the second gives 2, while a null was written as a lone 0 and no
     * value is read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size tells how many key and list pairs follow; an empty map writes flag 1 and
            // size 0 and comes back as an empty map, not null.
            val size = parcel.readInt()
            // Keys and lists are taken as read, without null checks
            val weeklyBusinessTime = HashMap<String?, List<String>?>(size)
            for (index in 0 until size) {
                weeklyBusinessTime[parcel.readString()] = parcel.createStringArrayList()
            }
            // The map is built with nullable types to match what readString and
            // createStringArrayList return, then cast to the declared type; the generic cast is
            // unchecked, so its contents are not inspected.
            weeklyBusinessTime as HashMap<String, List<String>>
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(backTel)
        // writeStringList keeps a null list distinct from an empty one, which
        // createStringArrayList on the read side relies on.
        dest.writeStringList(businessTime)
        // Each nullable Int or Double is preceded by a presence flag so that null can be told
        // apart from a real 0.
        if (businessStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(businessStatus)
        }
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(channel)
        }
        dest.writeString(city)
        dest.writeString(completeAddress)
        dest.writeString(createDate)
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        dest.writeString(district)
        if (inBusiness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inBusiness)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeString(name)
        if (onlineStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onlineStatus)
        }
        dest.writeString(opsChinaId)
        if (pageNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageNo)
        }
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        dest.writeString(partnerId)
        dest.writeString(phone)
        dest.writeString(platformStoreId)
        dest.writeString(province)
        dest.writeString(storeId)
        dest.writeString(storePicture)
        dest.writeString(subRegion)
        dest.writeString(updateDate)
        if (weeklyBusinessTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weeklyBusinessTime.size)
            // Entries go out in the HashMap's iteration order; the reader puts them into a new
            // HashMap, so only the count matching the size written above matters, not the order.
            weeklyBusinessTime.entries.forEach {
                dest.writeString(it.key)
                dest.writeStringList(it.value)
            }
        }
        // openUtil is written last and read last by the constructor, so any new field has to be
        // added at the same place in both.
        dest.writeString(openUtil)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickupStoreDetailsModel> {
        override fun createFromParcel(parcel: Parcel) = PickupStoreDetailsModel(parcel)
        override fun newArray(size: Int): Array<PickupStoreDetailsModel?> = arrayOfNulls(size)
    }
}
