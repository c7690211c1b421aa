/*
 * Groups a list of parcelable products with a group-info object for a Gson request under the keys
 * products and group_info. In a Parcel it stores a count, then each item, then the group info, and
 * the creator reads them back in the same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InexpensiveRedeemAddGroup(@SerializedName("products") val products: List<Parcelable>,
                                     @SerializedName("group_info")
                                     val groupInfo: Parcelable) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading size tells the creator how many items to read: for example, 2 products give
        // size 2, then two items, then the group info.
        parcel.writeInt(products.size)
        for (it in products) {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(groupInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InexpensiveRedeemAddGroup> {
        override fun createFromParcel(parcel: Parcel): InexpensiveRedeemAddGroup {
            val size = parcel.readInt()
            val list = ArrayList<Parcelable?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable(InexpensiveRedeemAddGroup::class.java.classLoader))
            }
            val groupInfo = parcel.readParcelable<Parcelable>(InexpensiveRedeemAddGroup::class.java.classLoader)
            @Suppress("UNCHECKED_CAST")
            return InexpensiveRedeemAddGroup(list as List<Parcelable>, groupInfo!!)
        }

        override fun newArray(size: Int): Array<InexpensiveRedeemAddGroup?> {
            return arrayOfNulls(size)
        }
    }
}
