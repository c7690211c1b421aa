/*
 * Wraps the after-sales page start-up response: a list of entries plus an optional warm-prompt
 * block, read from JSON by Gson. Parcelling delegates to each child's own writeToParcel and
 * CREATOR. Each field is written behind a presence flag, and the list also carries its size before
 * its entries, so reading must follow the same sequence.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 售后页面初始化返回模型
 */
data class ECommerceRefundEntryListResponse(
        @field:SerializedName("refund")
        val refund: List<ECommerceRefundEntry>?,
        @field:SerializedName("warmPrompt")
        val warmPrompt: ECommerceRefundEntryWarmPrompt?,
) : Parcelable {
    companion object {
        @JvmField  val CREATOR: Parcelable.Creator<ECommerceRefundEntryListResponse> = object : Parcelable.Creator<ECommerceRefundEntryListResponse> {

            override fun createFromParcel(parcel: Parcel): ECommerceRefundEntryListResponse {
                // The list is rebuilt by mapping over an IntArray of the stored size and reading
                // one entry per slot. A stored size of 0 gives an empty list, not null.
                return ECommerceRefundEntryListResponse(
                        if (parcel.readInt() == 0) null else IntArray(parcel.readInt()).mapIndexed { index, i ->  ECommerceRefundEntry.CREATOR.createFromParcel(parcel)}.toMutableList(),
                        if (parcel.readInt() == 0) null else  ECommerceRefundEntryWarmPrompt.CREATOR.createFromParcel(parcel)

                )
            }

            override fun newArray(size: Int): Array<ECommerceRefundEntryListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (refund==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(refund.size)
                refund.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            if (warmPrompt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                warmPrompt.writeToParcel(out, flags)

            }
        }

    }
}
