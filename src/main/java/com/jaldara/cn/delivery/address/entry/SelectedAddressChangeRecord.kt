/*
 * Records an address change as a ChangeType, the customer address and an optional store, and
 * implements Parcelable by hand so it can be put into Android bundles and intents.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.services.address.model.CustomerAddress

data class SelectedAddressChangeRecord(
        val type: ChangeType,
        val address: CustomerAddress,
        val store: DeliveryStoreModel? = null
): Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: enum name, address, then a
     * 0/1 flag, with the store's own fields following only when the flag is 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeParcelable(address, flags)
        if (store == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            store.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectedAddressChangeRecord> {
        override fun createFromParcel(parcel: Parcel): SelectedAddressChangeRecord {
            // ChangeType.valueOf throws if the written name matches no constant, and the !! calls
            // throw if the string or address reads back null.
            return SelectedAddressChangeRecord(ChangeType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<CustomerAddress>(SelectedAddressChangeRecord::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else DeliveryStoreModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SelectedAddressChangeRecord?> {
            return arrayOfNulls(size)
        }
    }
}
