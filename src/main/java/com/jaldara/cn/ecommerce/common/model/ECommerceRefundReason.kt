/*
 * Holds one refund reason as Gson reads it from JSON, plus a local select flag, and passes it
 * between Android components as a Parcelable. writeToParcel and createFromParcel must agree on the
 * field order: the id slot, then code, name, and select as 1 or 0.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundReason(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("name")
        val name: String? = null,
        var select: Boolean = false
):Parcelable{
    /**
     * Returns an empty string instead of null, so callers never get null.
     */
    fun nameFormat():String = if(name.isNullOrEmpty()) "" else name

    companion object CREATOR : Parcelable.Creator<ECommerceRefundReason> {
        override fun createFromParcel(source: Parcel): ECommerceRefundReason {
            return ECommerceRefundReason(
                    if(source.readInt()==0)null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt()!=0)
        }

        override fun newArray(size: Int): Array<ECommerceRefundReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a null id, while a 1 is followed by the id itself; createFromParcel reads the
        // id only after a nonzero marker.
        if(id==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(if(select)1 else 0)
    }
}
