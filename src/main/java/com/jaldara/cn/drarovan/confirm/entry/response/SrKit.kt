/*
 * SrKit carries a kit offer's pricing, coupons, terms and display styling, read from JSON through
 * Gson's SerializedName keys, and can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order with
 * the same null markers, so adding or reordering a field means changing both. The derived
 * properties turn price, discountPrice and isNewUser into a discount flag and display text.
 * toSrKitRequest copies the selection fields into a SrKitInfoRequest, and the caller may override
 * choose.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CommonTerm
import com.jaldara.cn.drarovan.model.HintInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Every property is nullable, so a missing JSON key becomes null instead of failing the parse, and
 * every reader has to handle null.
 */
data class SrKit(
    @SerializedName("tagImage") val tagImage: String?,
    @SerializedName("coupons") val coupons: List<Coupon>?,
    @SerializedName("couponHint") val couponHint: HintInfo?,
    @SerializedName("price") val price: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("termsAgreement") val termsAgreement: String?,
    @SerializedName("terms") val terms: List<CommonTerm>?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionColor") val descriptionColor: String?,
    @SerializedName("descriptionBackgroundColor") val descriptionBackgroundColor: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("choose") val choose: Boolean?,
    @SerializedName("poskey") val poskey: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("defaultImage") val defaultImage: String?,
    @SerializedName("salesType") val salesType: Int?,
    @SerializedName("discountPrice") val discountPrice: Int?,
    @SerializedName("availableCoupons") val availableCoupons: List<AvailableCoupon>?,
    @SerializedName("pricingTag") val pricingTag: String?,
    @SerializedName("couponSeparatorColor") val couponSeparatorColor: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("isNewUser") val isNewUser: Boolean?,
    @SerializedName("checkPopupContent") val checkPopupContent: String?,
    @SerializedName("uncheckPopupContent") val uncheckPopupContent: String?,
    @SerializedName("termsColor") val termsColor: String?,
    @SerializedName("termsContentColor") val termsContentColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrKit> = object : Parcelable.Creator<SrKit> {
            override fun createFromParcel(parcel: Parcel): SrKit {
                // Kotlin evaluates named arguments in the order they are written here, which must
                // match writeToParcel. A nullable value starts with an int flag: 0 means null and
                // nothing else follows. A list stores the flag, then its size, then each item. For
                // example, two coupons are read as 1, 2 and then two Coupon records. Strings need
                // no flag because readString returns a null that was written.
                return SrKit(
                    tagImage = parcel.readString(),
                    coupons = if (parcel.readInt() == 0) null else mutableListOf<Coupon>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Coupon>().createFromParcel(parcel)) } },
                    couponHint = if (parcel.readInt() == 0) null else HintInfo.CREATOR.createFromParcel(parcel),
                    price = if (parcel.readInt() == 0) null else parcel.readInt(),
                    title = parcel.readString(),
                    termsAgreement = parcel.readString(),
                    terms = if (parcel.readInt() == 0) null else mutableListOf<CommonTerm>().apply { repeat(parcel.readInt()) { add(CommonTerm.CREATOR.createFromParcel(parcel)) } },
                    description = parcel.readString(),
                    descriptionColor = parcel.readString(),
                    descriptionBackgroundColor = parcel.readString(),
                    sku = parcel.readString(),
                    choose = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    poskey = parcel.readString(),
                    name = parcel.readString(),
                    defaultImage = parcel.readString(),
                    salesType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    discountPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                    availableCoupons = if (parcel.readInt() == 0) null else mutableListOf<AvailableCoupon>().apply { repeat(parcel.readInt()) { add(AvailableCoupon.CREATOR.createFromParcel(parcel)) } },
                    pricingTag = parcel.readString(),
                    couponSeparatorColor = parcel.readString(),
                    backgroundImage = parcel.readString(),
                    productName = parcel.readString(),
                    activityId = parcel.readString(),
                    isNewUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    checkPopupContent = parcel.readString(),
                    uncheckPopupContent = parcel.readString(),
                    termsColor = parcel.readString(),
                    termsContentColor = parcel.readString()
                )
            }

            // The platform uses this to build typed arrays of SrKit; each slot starts as null.
            override fun newArray(size: Int): Array<SrKit?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A coupon with no benefitId adds an empty string, so the result has as many entries as
    // availableCoupons. A null list gives an empty list.
    fun availableCouponBenefitIds(): List<String> =
        availableCoupons?.map { it.benefitId ?: "" } ?: emptyList()

    // A discount applies only to new users whose positive discount price is below the price.
    val hasDiscount: Boolean
       get() = price.intOrZero() > discountPrice.intOrZero()
               && discountPrice.intOrZero() > 0
               && isNewUser.toBooleanOrFalse()

    // Returning 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // For example, price 100, discountPrice 80 and isNewUser true format 80. With isNewUser false,
    // hasDiscount is false, so 100 is formatted. A null price without a discount gives null.
    val discountPriceText: String?
       get() = (if (hasDiscount) discountPrice else price)?.run {
           PriceFormatter.formatYuanInteger(this)
       }

    // This is non-null only when hasDiscount holds. For example, price 100 with discountPrice 80
    // for a new user formats 100, while discountPrice 0 gives null. It pairs with
    // discountPriceText as the undiscounted figure.
    val originalPriceText: String?
       get() = price?.takeIf { hasDiscount }?.run {
           PriceFormatter.formatYuanInteger(this)
       }

    // The write order here sets the read order in CREATOR, so the two must change together or
    // every later field will be read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(tagImage)
            // This uses the same list layout CREATOR expects: 0 for null, or 1 followed by the
            // size and each element's own parcel data.
            if (coupons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(coupons.size)
                coupons.forEach { it.writeToParcel(this, flags) }
            }
            // HintInfo writes itself, and CREATOR reads it back through HintInfo.CREATOR after the
            // presence flag.
            if (couponHint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                couponHint.writeToParcel(this, flags)
            }
            // writeInt cannot represent null, so the 0/1 presence flag comes first. This keeps a
            // null price apart from a real price of 0.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(price)
            }
            writeString(title)
            writeString(termsAgreement)
            if (terms == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(terms.size)
                terms.forEach { term -> term.writeToParcel(this, flags) }
            }
            writeString(description)
            writeString(descriptionColor)
            writeString(descriptionBackgroundColor)
            writeString(sku)
            // A Boolean takes two ints, the presence flag and then 1 or 0, so null, false and true
            // each read back as the same value.
            if (choose == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (choose) 1 else 0)
            }
            writeString(poskey)
            writeString(name)
            writeString(defaultImage)
            if (salesType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(salesType)
            }
            if (discountPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountPrice)
            }
            if (availableCoupons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableCoupons.size)
                availableCoupons.forEach { it.writeToParcel(this, flags) }
            }
            writeString(pricingTag)
            writeString(couponSeparatorColor)
            writeString(backgroundImage)
            writeString(productName)
            writeString(activityId)
            // This uses the same two-int encoding as choose, so a null isNewUser stays null after
            // reading. hasDiscount still treats it as false.
            if (isNewUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isNewUser) 1 else 0)
            }
            writeString(checkPopupContent)
            writeString(uncheckPopupContent)
            writeString(termsColor)
            // This is the last field written. CREATOR reads termsContentColor last as well, so
            // nothing may follow it unless the reader changes too.
            writeString(termsContentColor)
        }
    }

    // The fourth request parameter keeps its default value.
    fun toSrKitRequest(choose: Boolean? = this.choose) = SrKitInfoRequest(
        poskey.orEmpty(),
        price,
        choose,
        sku = sku.orEmpty(),
        salesType = salesType,
        name = name,
        activityId = activityId,
        discountPrice = discountPrice,
        isNewUser = isNewUser
    )
}
