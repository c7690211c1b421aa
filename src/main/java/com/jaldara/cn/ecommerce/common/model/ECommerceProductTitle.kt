/*
 * Holds a product title's display settings (icon, main title, background color, margins and
 * radius), filled from JSON under the Gson names and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the nine fields in the same
 * order, or later values land in the wrong fields. Android uses the CREATOR companion to rebuild
 * instances from a parcel.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceProductTitle(
    @SerializedName("iconId")
    val iconId: Int?,
    @SerializedName("mainTitleShow")
    val mainTitleShow: Int?,
    @SerializedName("mainTitle")
    val mainTitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("iconShow")
    val iconShow: Int?,
    @SerializedName("mainTitleBgColor")
    val mainTitleBgColor: String?,
    @SerializedName("topMargin")
    val topMargin: String?,
    @SerializedName("bottomMargin")
    val bottomMargin: String?,
    @SerializedName("radius")
    val radius: Int?

) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The order here must match the Parcel constructor: iconId, mainTitleShow, mainTitle, icon,
     * iconShow, the three colour and margin strings, then radius.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks null; for iconId = 5 the parcel gets 1 and then 5.
        if (iconId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconId)
        }
        if (mainTitleShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainTitleShow)
        }
        // Strings take no flag, because writeString accepts null and readString gives it back.
        parcel.writeString(mainTitle)
        parcel.writeString(icon)
        if (iconShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconShow)
        }
        parcel.writeString(mainTitleBgColor)
        parcel.writeString(topMargin)
        parcel.writeString(bottomMargin)
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radius)
        }
    }

    /**
     * None of the fields holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android's Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<ECommerceProductTitle> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductTitle {
            return ECommerceProductTitle(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ECommerceProductTitle?> {
            return arrayOfNulls(size)
        }
    }
}
