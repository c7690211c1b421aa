/*
 * Holds the optional title and content of a combo group's unavailable notice, filled from JSON
 * through Gson's field names and passed between Android components as a Parcelable. The title and
 * content are the only two values this class parcels.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 套餐组不可用提示
 *
 * @param title       string，非必填）不可用标题
 * @param content     string，非必填）不可用内容
 */
data class DeliveryComboGroupUnavailableMessage(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?): Parcelable
{
    override fun describeContents() = 0

    // Writes title before content, and CREATOR reads the two strings back in that same order; a
    // mismatch would swap the values.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryComboGroupUnavailableMessage> = object : Parcelable.Creator<DeliveryComboGroupUnavailableMessage> {
            override fun createFromParcel(source: Parcel): DeliveryComboGroupUnavailableMessage = DeliveryComboGroupUnavailableMessage(
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<DeliveryComboGroupUnavailableMessage?> = arrayOfNulls(size)
        }
    }
}
