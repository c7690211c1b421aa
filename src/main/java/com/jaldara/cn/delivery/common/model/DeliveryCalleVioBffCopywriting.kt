/*
 * Holds a title, a customization-visibility flag and an optional food object, read by Gson and
 * passed as a Parcelable. The parcel holds the title, then a flagged Int, then a flagged nested
 * food, and CREATOR reads them back in that order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioBffCopywriting(
        @SerializedName("title")
        val title: String?,
        @SerializedName("is_show_customization")
        val isShowCustomization: Int?,
        @SerializedName("food")
        val food: DeliveryCalleVioFood?
) : Parcelable {

    /**
     * Only 1 means shown; null or any other value hides the customization.
     */
    fun isCustomizationShown() = isShowCustomization != null && isShowCustomization == 1

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (isShowCustomization == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isShowCustomization)
        }
        if (food == null) out.writeInt(0) else {
            out.writeInt(1)
            food.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioBffCopywriting> {
            override fun createFromParcel(source: Parcel): DeliveryCalleVioBffCopywriting? =
                    DeliveryCalleVioBffCopywriting(
                            source.readString(),
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else DeliveryCalleVioFood.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<DeliveryCalleVioBffCopywriting?> = arrayOfNulls(size)
        }
    }
}
