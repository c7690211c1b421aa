/*
 * Carries one combo's display details, filled by Gson from the JSON keys in the annotations, and
 * lets it travel between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: fields go in declaration order, and each
 * nullable non-string field is preceded by an int flag, 0 for null and 1 for present. The nested
 * artwork and terms objects are written and read inline in the same parcel through their own
 * Parcelable code.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryMenuComboInfo(
        @SerializedName("combo_id")
        val comboId: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("artwork")
        val artwork: DeliveryMenuArtwork?,
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("has_term")
        val hasTerm: Int?,
        @SerializedName("terms_and_conditions")
        val termsAndConditions: DeliveryMenuTermsAndConditions?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(comboId)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(content)

        // The flag tells the reader whether artwork bytes follow, so it knows whether to call the
        // nested creator at all.
        if(artwork == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            artwork.writeToParcel(out, flags)
        }
        out.writeString(backgroundColor)

        // A nullable Int can't go straight into writeInt, so the flag comes first; hasTerm = 1
        // writes 1 then 1, and null writes a single 0.
        if(hasTerm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hasTerm)
        }

        if(termsAndConditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            termsAndConditions.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DeliveryMenuComboInfo> = object : Creator<DeliveryMenuComboInfo> {
            override fun createFromParcel(parcel: Parcel): DeliveryMenuComboInfo {
                // Arguments are evaluated left to right, so each read consumes the parcel in the
                // order writeToParcel wrote it; reordering either side shifts every later field.
                return DeliveryMenuComboInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else DeliveryMenuArtwork.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else DeliveryMenuTermsAndConditions.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeliveryMenuComboInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
