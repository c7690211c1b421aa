/*
 * Holds one kit's data, filled from JSON by Gson through the serialized names, and carries it
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and createFromParcel reads them back in that same order, so both must change together.
 * Each nullable Int or Boolean is preceded by a presence flag: 0 means null, 1 means a value
 * follows. Computed properties turn the status code into purchase states and choose which card
 * price text to show.
 */
package com.jaldara.cn.drarovan.combo.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CommonTerm

data class SrKitInfoModel(
    @SerializedName("status") val status: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("promotionBar") val promotionBar: String?,
    @SerializedName("isDefault") val isDefault: Boolean?,
    @SerializedName("cardImage") val cardImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("terms") val terms: List<CommonTerm>?,
    @SerializedName("prefixTerm") val prefixTerm: String?,
    @SerializedName("suffixTerm") val suffixTerm: String?,
    @SerializedName("cardPrice") val cardPrice: String?,
    @SerializedName("pricingTag") val pricingTag: String?,
    @SerializedName("cardDiscountPrice") val cardDiscountPrice: String?,
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("isNewUser") val isNewUser: Boolean?,
    @SerializedName("discountPrice") val discountPrice: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SrKitInfoModel> {
        override fun createFromParcel(parcel: Parcel): SrKitInfoModel {
            // Arguments are positional, so each read here must match the constructor order and the
            // order of writes in writeToParcel.
            return SrKitInfoModel(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                // A zero flag marks a null list; otherwise the size and the items follow
                if (parcel.readInt() == 0) null else ArrayList<CommonTerm>().also { terms ->
                    val size = parcel.readInt()
                    // A list written with size 0 comes back as an empty list, not as null.
                    repeat(size) {
                        // Each term is read from the current parcel position, so terms must be
                        // written with CommonTerm's own writeToParcel.
                        CommonTerm.CREATOR.createFromParcel(parcel).let { i ->
                            terms.add(i)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Only allocates an array of nulls of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<SrKitInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The codes are compared with the raw status field, so they must match the values the JSON
     * sends.
     */
    enum class SrKitStatus(val code: Int) {
        NOT_PURCHASED(1),
        UNUSED(2),
        USED(3)
    }

    val notPurchased: Boolean
        get() = status != null && status == SrKitStatus.NOT_PURCHASED.code

    val used: Boolean
        get() = status != null && status == SrKitStatus.USED.code

    val notUsed: Boolean
        get() = status != null && status == SrKitStatus.UNUSED.code

    /**
     * The range 2..3 covers UNUSED and USED, so status 1 or null gives false.
     */
    val isPurchased: Boolean
        get() = status != null && (SrKitStatus.UNUSED.code..SrKitStatus.USED.code).contains(status)

    /**
     * A discount applies only when discountPrice is positive and below price and isNewUser is
     * true. For example, price 100 with discountPrice 80 for a new user passes all three checks,
     * while discountPrice 100 fails the first check.
     */
    val hasDiscount: Boolean
        get() = price.intOrZero() > discountPrice.intOrZero() &&
                discountPrice.intOrZero() > 0 &&
                isNewUser.toBooleanOrFalse()

    /**
     * Falls back to the regular card price text whenever hasDiscount is false.
     */
    val cardDescription: String?
        get() = if (hasDiscount) cardDiscountPrice else cardPrice

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the flag 0 for null, so the reader must not read a value after it.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(name)
        out.writeString(description)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        out.writeString(promotionBar)
        if (isDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            out.writeInt(if (isDefault) 1 else 0)
        }
        out.writeString(cardImage)
        out.writeString(title)
        if (terms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size precedes the items so the reader knows how many terms to read.
            out.writeInt(terms.size)
            terms.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(prefixTerm)
        out.writeString(suffixTerm)
        out.writeString(cardPrice)
        out.writeString(pricingTag)
        out.writeString(cardDiscountPrice)
        out.writeString(activityId)
        if (isNewUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewUser) 1 else 0)
        }
        // Last in the parcel, matching the final argument read in createFromParcel.
        if (discountPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountPrice)
        }
    }
}
