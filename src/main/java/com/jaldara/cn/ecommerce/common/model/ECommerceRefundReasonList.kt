/*
 * Wraps the refund reasons from the refundReasonsData JSON field and makes the list Parcelable.
 * writeToParcel writes a presence marker, a count, then each reason in its own layout, and
 * createFromParcel reads them back in that order, so a null list stays null and an empty list
 * comes back empty.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundReasonList(
        @SerializedName("refundReasonsData")
        val refundReasonsData: List<ECommerceRefundReason>? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ECommerceRefundReasonList> {
        override fun createFromParcel(source: Parcel): ECommerceRefundReasonList {
            return ECommerceRefundReasonList(if(source.readInt()==0){
                null
            }else{
                val count = source.readInt()
                ArrayList<ECommerceRefundReason>(count).apply {
                    for(index in 0 until count){
                        // Each reason consumes its own fields from the shared parcel, so with a
                        // count of 2 the second call starts where the first stopped.
                        add(ECommerceRefundReason.createFromParcel(source))
                    }
                }
            })
        }

        override fun newArray(size: Int): Array<ECommerceRefundReasonList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(refundReasonsData==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(refundReasonsData.size)
            for(item in refundReasonsData){
                item.writeToParcel(dest,flags)
            }
        }
    }
}
