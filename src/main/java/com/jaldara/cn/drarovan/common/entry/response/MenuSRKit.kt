/*
 * Models a menu kit entry that Gson parses from a mix of snake_case and camelCase JSON keys. It
 * derives the price and card text to display, and carries the entry between Android components as
 * a Parcelable. hasDiscount drives both cardDescription and getSrKitPrice, so the two always agree
 * on whether discounted values apply. The Parcel constructor and writeToParcel form one wire
 * format and must change together, field for field and in the same order. The two request builders
 * copy the raw price and discountPrice, not the result of getSrKitPrice.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class MenuSRKit(
    @SerializedName("card_image")
    val cardImage: String?,
    @SerializedName("combo")
    val combo: MenuCombo?,
    @SerializedName("srkit_coupons")
    val srKitCoupons: List<MenuCouponInfo>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("fix_price_combo")
    val fixPriceCombo: List<MenuFixPriceCombo>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("poskey")
    val poskey: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("pricingTag")
    val pricingTag: String?,
    @SerializedName("discountPrice")
    val discountPrice: Int?,
    @SerializedName("cardDiscountPrice")
    val cardDiscountPrice: String?,
    @SerializedName("activityId")
    val activityId: String?,
    /**
     * 活动中，是否是新人用户
     */
    @SerializedName("isNewUser")
    val isNewUser: Boolean?,
    @SerializedName("comboBgColor")
    val comboBgColor: String?,
) : Parcelable {

    /**
     * These codes are matched against status by isNotPurchased, isUnUsed and isUSED; any other
     * status value, or null, makes all three false.
     */
    enum class SrKitStatus(val code: Int) {
        NOT_PURCHASED(1), UNUSED(2), USED(3)
    }

    /**
     * True only when a positive discountPrice is strictly below price and the user is flagged new.
     * For example, price 2000 with discountPrice 1500 and isNewUser true gives true, while
     * discountPrice 0 or isNewUser false gives false.
     */
    val hasDiscount: Boolean
        get() = ((price.intOrZero() > discountPrice.intOrZero())
                && discountPrice.intOrZero() > 0
                && isNewUser.toBooleanOrFalse())

    /**
     * Shows cardDiscountPrice only while hasDiscount holds; otherwise it falls back to
     * description, even if cardDiscountPrice is set.
     */
    val cardDescription: String?
        get() = if (hasDiscount) cardDiscountPrice else description

    /**
     * Divides the integer price by 100 before formatting, so a price of 2500 reaches the formatter
     * as 25.0; a null price yields null.
     */
    val originalPriceString: String? get() = price?.let { PriceFormatter.formatDecimalFloat(it.div(100f)) }

    /**
     * With price 2000, discountPrice 1500 and isNewUser true this returns 1500; with isNewUser
     * false it returns 2000, and it returns null when that chosen field is null.
     */
    fun getSrKitPrice() = if (hasDiscount) discountPrice else price

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable number, list or
     * object is preceded by a presence int where 0 means null, so any change in order shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else MenuCombo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<MenuCouponInfo>().also {
            // The element count is read once when the range is built, and then that many coupons
            // are read from the bytes that follow.
            for (i in 0 until parcel.readInt())
                (it.add(MenuCouponInfo.CREATOR.createFromParcel(parcel)))
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<MenuFixPriceCombo>().also {
            for (i in 0 until parcel.readInt())
                (it.add(MenuFixPriceCombo.CREATOR.createFromParcel(parcel)))
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
    )

    /**
     * Tags the request with the on-menu sales type and passes useCoupon as choose; status is not
     * copied.
     */
    fun toSrKitInfoRequest(useCoupon: Boolean?): SrKitInfoRequest {
        return SrKitInfoRequest(
            poskey = this.poskey,
            price = this.price,
            choose = useCoupon,
            sku = this.sku,
            salesType = SrKitSalesType.SR_KIT_ON_MENU.code,
            name = this.name,
            activityId = this.activityId,
            discountPrice = this.discountPrice,
            isNewUser = this.isNewUser

        )
    }

    /**
     * Unlike toSrKitInfoRequest, this copies status and sets no sales type; useCoupon defaults to
     * null.
     */
    fun toSrKitOnMenuInfoRequest(useCoupon: Boolean? = null) = SrKitOnMenuInfoRequest(
        status = this.status,
        sku = this.sku,
        poskey = this.poskey,
        name = this.name,
        price = this.price,
        choose = useCoupon,
        discountPrice = this.discountPrice,
        activityId = this.activityId,
        isNewUser = this.isNewUser
    )

    val isNotPurchased: Boolean
        get() = status != null && status == SrKitStatus.NOT_PURCHASED.code

    val isUSED: Boolean
        get() = status != null && status == SrKitStatus.USED.code

    val isUnUsed: Boolean
        get() = status != null && status == SrKitStatus.UNUSED.code

    /**
     * Each list is written as a flag, then its size, then each element in list order, matching the
     * reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardImage)
        if (combo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            combo.writeToParcel(parcel, flags)
        }
        if (srKitCoupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srKitCoupons.size)
            for (i in srKitCoupons) i.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        if (fixPriceCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fixPriceCombo.size)
            for (i in fixPriceCombo) i.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(poskey)
        parcel.writeString(sku)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(pricingTag)
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        parcel.writeString(cardDiscountPrice)
        parcel.writeString(activityId)
        if (isNewUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isNewUser is stored as a presence flag followed by 1 for true or 0 for false.
            parcel.writeInt(if (isNewUser) 1 else 0)
        }
        parcel.writeString(comboBgColor)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the platform finds it when unparcelling; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MenuSRKit> {
        override fun createFromParcel(source: Parcel) = MenuSRKit(source)
        override fun newArray(size: Int) = arrayOfNulls<MenuSRKit>(size)
    }

}
