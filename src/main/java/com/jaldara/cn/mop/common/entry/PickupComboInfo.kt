/*
 * Holds one pickup combo's display data as Gson maps it from JSON keys, and lets it travel between
 * Android components as a Parcelable. The write method and CREATOR's read method must list the
 * fields in exactly the same order, because a Parcel has no field names and any change on one side
 * needs the same change on the other. The nullable primitives hasTerm and isDisplayTitle are sent
 * as a presence flag, then their value. themeColor and productBackgroundColor are the only mutable
 * fields.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ComboArtwork
import com.jaldara.cn.drarovan.common.entry.response.ComboTermsAndConditions

data class PickupComboInfo(
    @SerializedName("combo_id")
    val comboId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("artwork")
    val artwork: ComboArtwork?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("has_term")
    val hasTerm: Int?,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: ComboTermsAndConditions?,
    @SerializedName("theme_color")
    var themeColor: String?,
    @SerializedName("name_color")
    val nameColor: String?,
    @SerializedName("discount_hint_color")
    val discountHintColor: String?,
    @SerializedName("mechanism_color")
    val mechanismColor: String?,
    @SerializedName("has_image")
    val hasImage: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("product_background_color")
    var productBackgroundColor: String?,
    @SerializedName("is_display_title")
    val isDisplayTitle: Boolean?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupComboInfo> {
            // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
            override fun createFromParcel(parcel: Parcel) =
                PickupComboInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(PickupComboInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(PickupComboInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<out PickupComboInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboId)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(content)
        // writeParcelable also records the class name, so the reader needs a class loader able to
        // load ComboArtwork and ComboTermsAndConditions; a null value is written and read back as
        // null.
        parcel.writeParcelable(artwork, flags)
        parcel.writeString(video)
        parcel.writeString(backgroundColor)
        // For example, hasTerm = 5 writes 1 then 5 and is read back as 5, while null writes a
        // single 0, so the reader must not read a second int.
        if (hasTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasTerm)
        }
        parcel.writeParcelable(termsAndConditions, flags)
        parcel.writeString(themeColor)
        parcel.writeString(nameColor)
        parcel.writeString(discountHintColor)
        parcel.writeString(mechanismColor)
        parcel.writeString(hasImage)
        parcel.writeString(defaultImage)
        parcel.writeString(productBackgroundColor)
        // true writes 1,1, false writes 1,0 and null writes 0; the reader turns any non-zero
        // second int into true.
        if (isDisplayTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisplayTitle) 1 else 0)
        }
    }
}
