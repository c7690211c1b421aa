/*
 * Holds twelve nullable fields, ten strings and two Booleans, filled by Gson from the snake_case
 * JSON keys shown and parceled for passing between Android components. writeToParcel writes the
 * first eight strings, then each Boolean as a presence int plus 1 or 0, then the last two strings.
 * The Parcel constructor reads them in that same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InexpensiveRedeemConfig(
    @SerializedName("title")  val title: String?,
    @SerializedName("completed_title")  val completedTitle: String?,
    @SerializedName("sub_title")  val subTitle: String?,
    @SerializedName("icon")  val icon: String?,
    @SerializedName("add_button_title")  val addButtonTitle: String?,
    @SerializedName("edit_button_title")  val editButtonTitle: String?,
    @SerializedName("empty_title")  val emptyTitle: String?,
    @SerializedName("empty_image")  val emptyImage: String?,
    @SerializedName("is_promotion_function_on")  val isPromotionFunctionOn: Boolean?,
    @SerializedName("is_promotion_popup_on")  val isPromotionPopupOn: Boolean?,
    @SerializedName("ab_key")  val abKey: String?,
    @SerializedName("ab_group")  val abGroup: String?
) : Parcelable {
    /**
     * Arguments evaluate left to right, so each flag read comes before its value read, and
     * swapping any two reads would scramble every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(completedTitle)
        parcel.writeString(subTitle)
        parcel.writeString(icon)
        parcel.writeString(addButtonTitle)
        parcel.writeString(editButtonTitle)
        parcel.writeString(emptyTitle)
        parcel.writeString(emptyImage)
        // Null writes only 0, true writes 1 then 1, and false writes 1 then 0, so null stays
        // distinct from false after unparceling.
        if (isPromotionFunctionOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPromotionFunctionOn) 1 else 0)
        }
        if (isPromotionPopupOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPromotionPopupOn) 1 else 0)
        }
        // These two strings come after the Booleans, so the constructor must read them last.
        parcel.writeString(abKey)
        parcel.writeString(abGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InexpensiveRedeemConfig> {
            override fun createFromParcel(parcel: Parcel): InexpensiveRedeemConfig {
                return InexpensiveRedeemConfig(parcel)
            }

            override fun newArray(size: Int): Array<InexpensiveRedeemConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
