/*
 * Wraps an optional activity and optional copywriting as a Parcelable, nesting each one's fields
 * inside the same parcel behind a presence marker so either may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductActivityInfo(
    @SerializedName("activity") var activity: ECommerceProductActivity? = null,
    @SerializedName("bffCopywriting") val bffCopywriting: ECommerceProductGroupCopywriting? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // Each nested value is preceded by an int flag, 0 for null and 1 for present; for example,
        // a null activity with copywriting present writes 0, then 1, then the copywriting's
        // fields.
        if (activity == null) out.writeInt(0) else {
            out.writeInt(1)
            activity!!.writeToParcel(out, i)
        }
        if (bffCopywriting == null) out.writeInt(0) else {
            out.writeInt(1)
            bffCopywriting!!.writeToParcel(out, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceProductActivityInfo> {
            // Reads flags and nested values in the order they were written; any nonzero flag is
            // treated as present.
            override fun createFromParcel(parcel: Parcel) =
                ECommerceProductActivityInfo(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> ECommerceProductActivity.CREATOR.createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> ECommerceProductGroupCopywriting.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<ECommerceProductActivityInfo?>(size)
        }
    }

}
