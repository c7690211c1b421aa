/*
 * Stores an ordered extra as a Realm object that can also be sent through a Parcel. The checks
 * treat status 2 as the only on-shelf value and stock -1 as untracked. The companion Parceler
 * writes and reads the fields in one fixed order, so both sequences must change together.
 */
package com.jaldara.cn.common.model.delivery

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
open class AddExtraInOrder: RealmObject(), Parcelable {
    @PrimaryKey
    var id: String = ""
    var code: String = ""
    var enProductName: String = ""
    var name: String = ""
    var price: Int? = null
    var qty: Int = -1
    var status: Int = -1
    /**
     * The -1 default means a new object counts its stock as untracked.
     */
    var stock: Int = -1

    fun available(): Boolean {
        return status == 2
    }

    // A stock of -1 means the stock is not tracked.
    fun stockAvailable(): Boolean {
        return status == 2 && (stock > 0 || stock == -1)
    }

    fun outOfShelf(): Boolean {
        return status != 2
    }

    fun outOfInventory(): Boolean {
        // Only tracked stock at zero or below counts: stock 0 gives true, -1 gives false.
        return stock <= 0 && stock != -1
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : Parceler<AddExtraInOrder> {
        override fun create(parcel: Parcel): AddExtraInOrder {
            val extra = AddExtraInOrder()
            extra.id = parcel.readString() ?: ""
            extra.code = parcel.readString() ?: ""
            extra.enProductName = parcel.readString() ?: ""
            extra.name = parcel.readString() ?: ""
            // writeValue and readValue let a null price survive the trip; the cast restores the
            // nullable Int.
            extra.price = parcel.readValue(Int::class.java.classLoader) as Int?
            extra.qty = parcel.readInt()
            extra.status = parcel.readInt()
            extra.stock = parcel.readInt()
            return extra
        }

        override fun AddExtraInOrder.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
            parcel.writeString(enProductName)
            parcel.writeString(name)
            parcel.writeValue(price)
            parcel.writeInt(qty)
            parcel.writeInt(status)
            parcel.writeInt(stock)
        }
    }

}
