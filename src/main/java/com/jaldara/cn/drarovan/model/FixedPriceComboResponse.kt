/*
 * Maps a fixed-price combo response from JSON through Gson and lets it pass through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable Int, Boolean or nested Parcelable is written after a 1/0 presence flag. Strings
 * are written directly, because Parcel stores null strings itself. isColdChain reads only
 * promotion and products.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.isNotBlank
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel

class FixedPriceComboResponse(
        @SerializedName("products") var products: List<FixedPriceComboProduct>?,
        @SerializedName("combo_id") var comboId: String?,
        @SerializedName("title") var title: String?,
        @SerializedName("has_term") var hasTerm: Int?,
        @SerializedName("terms_and_conditions") var termsAndConditions: TermsAndConditions?,
        @SerializedName("theme_color") var themeColor: String?,
        @SerializedName("default_image") var defaultImage: String?,
        @SerializedName("video") val video: String?,
        @SerializedName("content") var content: String?,
        @SerializedName("stock") var stock: Int?,
        @SerializedName("amount_after_discount") var amountAfterDiscount: Int?,
        @SerializedName("amount_before_discount") var amountBeforeDiscount: Int?,
        @SerializedName("srkit_info") var srKitInfo: SrKitInfoModel?,
        @SerializedName("unavailableMessage") var unavailableMessage: String?,
        @SerializedName("limitLabel") var limitLabel: String?,
        @SerializedName("limitedPurchase") var limitedPurchase: Boolean?,
        @SerializedName("usageLimit") var usageLimit: Int?,
        @SerializedName("promotion") val promotion: Promotion?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FixedPriceComboResponse> {
            override fun createFromParcel(parcel: Parcel): FixedPriceComboResponse {
                // Arguments are read by position in the order writeToParcel writes them, so moving
                // a field in one method shifts every later read. For example, a null hasTerm is
                // stored as a single 0, so the next readInt is the termsAndConditions flag.
                return FixedPriceComboResponse(
                        if (parcel.readInt() == 0) null else arrayListOf<FixedPriceComboProduct>().apply {
                            // The count comes after the presence flag. An empty list is written as
                            // flag 1 and size 0, so it reads back as an empty ArrayList, not null.
                            val size = parcel.readInt()
                            repeat(size) {
                                // Each product is read with its own CREATOR, so this loop depends
                                // on FixedPriceComboProduct reading back exactly what its
                                // writeToParcel wrote.
                                add(FixedPriceComboProduct.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else TermsAndConditions.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else SrKitInfoModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else Promotion.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FixedPriceComboResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both checks are joined with &&, so the hasBoxTemperature scan over products runs only after
     * the promotion icon check passes.
     */
    fun isColdChain(): Boolean = (this.promotion?.icon.isNotBlank() && products?.any { it.hasBoxTemperature() }.toBooleanOrFalse())

    /**
     * Returns 0 because no file-descriptor contents are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, then the size, then each product through its own
        // writeToParcel. A null list writes only a 0, which the reader takes as null.
        products?.let {
            parcel.writeInt(1)
            val size = it.size
            parcel.writeInt(size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(comboId)
        parcel.writeString(title)
        // This presence-flag pattern repeats for each nullable Int. A value of 7 is written as 1,7
        // and null as a single 0, so readers consume two ints or one.
        hasTerm?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Nested Parcelables also get a flag, so TermsAndConditions.CREATOR is called only when 1
        // was written.
        termsAndConditions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(themeColor)
        parcel.writeString(defaultImage)
        parcel.writeString(video)
        parcel.writeString(content)
        stock?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        amountAfterDiscount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        amountBeforeDiscount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        srKitInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(unavailableMessage)
        parcel.writeString(limitLabel)
        // The Boolean takes two ints: the presence flag, then 1 or 0. createFromParcel rebuilds it
        // with != 0, so false becomes 1,0 and reads back as false, not null.
        limitedPurchase?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        usageLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Promotion is written last, so it must also be the last argument read in
        // createFromParcel.
        promotion?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
