/*
 * Holds one fee line of a cart response, filled by Gson from the JSON keys in @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must visit the seven fields in the same order, since a Parcel holds no field names.
 * FeeInfo reads back the Fee records it writes inline through CREATOR.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fee(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("value")
        val value: Int?,
        @SerializedName("decorateValue")
        val decorateValue: Int?,
        @SerializedName("tipType")
        val tipType: Int?,
        @SerializedName("decorate_text")
        val decorateText: String?,
        @SerializedName("normal_fee_value_color")
        val normalFeeValueColor: String?
): Parcelable {
        // Nullable ints are stored as a presence flag followed by the value
        private constructor(parcel: Parcel) : this(
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                value = if (parcel.readInt() == 0) null else parcel.readInt(),
                decorateValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                tipType = if (parcel.readInt() == 0) null else parcel.readInt(),
                decorateText = parcel.readString(),
                normalFeeValueColor = parcel.readString()
        ) {
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes the type flag and value, title, value, decorateValue, tipType, decorateText, then
         * normalFeeValueColor. For example, type = 3 becomes 1, 3 and a null type becomes a single
         * 0, so each flag check in the reader must stay paired with its field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                if (type == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(type)
                }
                out.writeString(title)
                if (value == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(value)
                }
                if (decorateValue == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(decorateValue)
                }
                if (tipType == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(tipType)
                }
                out.writeString(decorateText)
                out.writeString(normalFeeValueColor)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel readers
         * look up for this class.
         */
        companion object CREATOR : Parcelable.Creator<Fee> {
                override fun createFromParcel(parcel: Parcel): Fee {
                        return Fee(parcel)
                }

                override fun newArray(size: Int): Array<Fee?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Gives names to the int codes 0 to 3, which are read through the type property of each
         * constant.
         */
        enum class FeeDisplayType(val type: Int) {
                HIGHLIGHT_FEE(0),
                NORMAL_FEE(1),
                NORMAL_DISCOUNT(2),
                STAR_DISCOUNT(3)
        }

        enum class TipKey(val key: String) {
                @SerializedName(value = "DeliveryFee")
                DELIVERY_FEE("DeliveryFee"),
                @SerializedName(value = "PackageFee")
                PACKAGE_FEE("PackageFee"),
                @SerializedName(value = "TablewareFee")
                TABLEWARE_FEE("TablewareFee")
        }

}
