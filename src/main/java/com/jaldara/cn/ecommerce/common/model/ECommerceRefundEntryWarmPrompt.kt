/*
 * Holds the title and description of the after-sales warm prompt, filled from JSON by Gson and
 * parcelled as two strings in that order. The Value getters turn null into an empty string for
 * display.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 售后列表初始化数据中-温馨提示数据模型
 */
data class ECommerceRefundEntryWarmPrompt(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("description")
        val description: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundEntryWarmPrompt> = object : Parcelable.Creator<ECommerceRefundEntryWarmPrompt> {

            // Reads title, then description, matching writeToParcel. The parent response calls
            // this right after reading its own presence flag.
            override fun createFromParcel(parcel: Parcel): ECommerceRefundEntryWarmPrompt {
                return ECommerceRefundEntryWarmPrompt(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ECommerceRefundEntryWarmPrompt?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(description)
        }
    }

    /**
     * Either field may be null after parsing, so display code can read these getters instead.
     */
    val titleValue get() = title ?: ""
    val descriptionValue get() = description ?: ""


}
