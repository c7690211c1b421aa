/*
 * Holds a payload that Gson fills from snake_case JSON keys. It contains a type, a display flag, a
 * nested HintInfo, icon and content texts in plain, completed and mini forms, a threshold, a
 * balance amount, and abKey and abGroup strings. writeToParcel lays these down in a fixed sequence
 * and CREATOR.createFromParcel reads the same sequence back, so the two must change together. Each
 * nullable Int, Boolean and HintInfo is preceded by a 0/1 presence flag, while strings are written
 * directly.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.HintInfo

data class CartPopupPromotion(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("display")
        val display: Boolean?,
        @SerializedName("hint")
        val hint: HintInfo?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("completed_icon")
        val completedIcon: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("completed_content")
        val completedContent: String?,
        @SerializedName("content_mini")
        val contentMini: String?,
        @SerializedName("completed_content_mini")
        val completedContentMini: String?,
        @SerializedName("latest_threshold")
        val latestThreshold: Int?,
        @SerializedName("balance_amount")
        val balanceAmount: Int?,
        @SerializedName("ab_key")
        val abKey: String?,
        @SerializedName("ab_group")
        val abGroup: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // The Boolean is stored as an Int after its presence flag: null writes 0, true writes 1
        // then 1, and false writes 1 then 0.
        if (display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (display) 1 else 0)
        }
        // The nested HintInfo writes its own fields inline after the flag. Its CREATOR must read
        // exactly what its writeToParcel writes, or every later field here is misread.
        if (hint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hint.writeToParcel(parcel, flags)
        }
        // Strings need no flag here because writeString encodes null by itself.
        parcel.writeString(icon)
        parcel.writeString(completedIcon)
        parcel.writeString(content)
        parcel.writeString(completedContent)
        parcel.writeString(contentMini)
        parcel.writeString(completedContentMini)
        // latestThreshold and balanceAmount use the same flag-then-value layout as type, so a null
        // takes one Int slot and a value takes two.
        if (latestThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(latestThreshold)
        }
        if (balanceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balanceAmount)
        }
        parcel.writeString(abKey)
        parcel.writeString(abGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPopupPromotion> {
            override fun createFromParcel(parcel: Parcel): CartPopupPromotion {
                // Each flag read decides whether the next Int or HintInfo is consumed. For
                // display, the second Int becomes a Boolean through != 0, so any nonzero value
                // reads back as true.
                return CartPopupPromotion(
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else HintInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<CartPopupPromotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
