/*
 * Holds a custom-cup record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and that can be passed between Android components as a Parcelable. A Parcel is read
 * by position with no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * sixteen fields in exactly the same order and with matching types. Adding, removing or reordering
 * a field means changing both methods together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceCustomCup(
        @SerializedName("contents") val contents: List<String>?,
        @SerializedName("customId") val customId: String?,
        @SerializedName("dataId") val dataId: String?,
        @SerializedName("customPreviewUrl") val customPreviewUrl: String?,
        @SerializedName("customText") val customText: String?,
        @SerializedName("customUpdateMsgFlag") val customUpdateMsgFlag: Int?,
        @SerializedName("customUrl") val customUrl: String?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("updateButtonMsg") val updateButtonMsg: String?,
        @SerializedName("approvalStatus") val approvalStatus: String?,
        @SerializedName("showIcon") val showIcon: Boolean?,
        @SerializedName("showShareUrl") val showShareUrl: Boolean?,
        @SerializedName("updateButtonUrl") var updateButtonUrl: String?,
        @SerializedName("restCustomUrl") var restCustomUrl: String?,
        @SerializedName("restCustomButtonMsg") var restCustomButtonMsg: String?,
        @SerializedName("restCustomTips") var restCustomTips: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes every field in constructor order; Strings and the list go through calls that accept
     * null, while nullable numbers and flags need an explicit marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(contents)
        writeString(customId)
        writeString(dataId)
        writeString(customPreviewUrl)
        writeString(customText)
        // A nullable Int is written as a presence marker followed by the value: null becomes a
        // single 0, while 5 becomes 1 then 5, so a stored 0 still differs from null.
        if (customUpdateMsgFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(customUpdateMsgFlag)
        }
        writeString(customUrl)
        writeString(iconUrl)
        writeString(updateButtonMsg)
        writeString(approvalStatus)
        // A nullable Boolean uses the same marker scheme, with the value stored as an int: true
        // writes 1,1, false writes 1,0 and null writes only 0.
        if (showIcon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showIcon) 1 else 0)
        }
        if (showShareUrl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showShareUrl) 1 else 0)
        }
        writeString(updateButtonUrl)
        writeString(restCustomUrl)
        writeString(restCustomButtonMsg)
        writeString(restCustomTips)
    }

    /**
     * Named CREATOR so the Android framework finds it as the static creator field when rebuilding
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ECommerceCustomCup> {
        override fun createFromParcel(parcel: Parcel): ECommerceCustomCup = with(parcel) {
            // createStringArrayList pairs with writeStringList, so a null list comes back as null
            // and an empty list comes back empty.
            val contents = createStringArrayList()
            val customId = readString()
            val dataId = readString()
            val customPreviewUrl = readString()
            val customText = readString()
            // The marker is read first, and the second int is consumed only when the marker is
            // nonzero, so the read position stays aligned with what was written.
            val customUpdateMsgFlag = if (readInt() == 0) null else readInt()
            val customUrl = readString()
            val iconUrl = readString()
            val updateButtonMsg = readString()
            val approvalStatus = readString()
            // Any nonzero stored value decodes as true.
            val showIcon = if (readInt() == 0) null else readInt() != 0
            val showShareUrl = if (readInt() == 0) null else readInt() != 0
            val updateButtonUrl = readString()
            val restCustomUrl = readString()
            val restCustomButtonMsg = readString()
            val restCustomTips = readString()
            ECommerceCustomCup(
                    contents,
                    customId,
                    dataId,
                    customPreviewUrl,
                    customText,
                    customUpdateMsgFlag,
                    customUrl,
                    iconUrl,
                    updateButtonMsg,
                    approvalStatus,
                    showIcon,
                    showShareUrl,
                    updateButtonUrl,
                    restCustomUrl,
                    restCustomButtonMsg,
                    restCustomTips
            )
        }

        /**
         * Used when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ECommerceCustomCup?> = arrayOfNulls(size)
    }
}
