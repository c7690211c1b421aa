/*
 * Holds one choosable card's image, name, description and sku as parsed by Gson from response
 * JSON, and carries it between Android components as a Parcelable. The four strings are written
 * and read back in one fixed order, so a new field must be added to writeToParcel and
 * createFromParcel in the same position.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo

data class SrkitChosePopupCard(
        @SerializedName("cardImage") val cardImage: String?,
        @SerializedName("cardName") val cardName: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("sku") val sku: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardImage)
        parcel.writeString(cardName)
        parcel.writeString(description)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrkitChosePopupCard> {
        override fun createFromParcel(parcel: Parcel): SrkitChosePopupCard {
            return SrkitChosePopupCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SrkitChosePopupCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds the view-side card info by copying the four fields and adding the checked state,
     * which this response object does not hold.
     */
    fun convertToSrKitChoosePopupCardInfo(isCheck: Boolean):SrKitChoosePopupCardInfo{
        return SrKitChoosePopupCardInfo(cardImage,cardName,description,sku,isCheck)
    }
}
