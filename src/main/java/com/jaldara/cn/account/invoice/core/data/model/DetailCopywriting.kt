/*
 * Holds the BlankInvoiceListNote entries read from JSON info_list and parcels them by hand.
 * writeToParcel stores the count first and then each entry. createFromParcel reads that count and
 * then that many entries in the same order, so the two must change together.
 */
package com.jaldara.cn.account.invoice.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.common.model.BlankInvoiceListNote

data class DetailCopywriting(@SerializedName("info_list") val infoList: List<BlankInvoiceListNote>) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(infoList.size)
        infoList.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailCopywriting> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DetailCopywriting {
            // The count written first; for example, a value of 3 reads three entries.
            val type = parcel.readInt()
            val infoList = ArrayList<BlankInvoiceListNote?>(type)
            for (i in 0 until type) {
                infoList.add(
                    parcel.readParcelable(
                        DetailCopywriting::class.java.classLoader,
                    ),
                )
            }
            // Entries are read as nullable, and the cast does not check them for null.
            return DetailCopywriting(infoList = infoList as List<BlankInvoiceListNote>)
        }

        override fun newArray(size: Int): Array<DetailCopywriting?> {
            return arrayOfNulls(size)
        }
    }
}
