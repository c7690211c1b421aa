/*
 * Lets a carousel entry travel in a Parcel, and so in an Intent or Bundle. writeToParcel writes
 * the 27 fields one by one with writeValue, in declaration order. CREATOR reads them back in that
 * same order and passes them to the constructor by position. Nothing else records which value
 * belongs to which field, so the two lists and the constructor's parameter order must stay in
 * step.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a group carousel (EcommerceGroupCarousel.commodities): a commodity card, the
 * fixed-title entry (fixTitleShow == 1) that the widget puts first, or the tail card
 * (lastPageShow == 1).
 */
data class ECommerceGroupCarouselCommodityModel(
    var fixTitle: String? = null,
    var fixTitleShow: Int? = null,
    var fixTitleColor: String? = null,
    var commodityId: String? = null,
    var commodityName: String? = null,
    var commodityNameColor: String? = null,
    var commodityPic: String? = null,
    var commodityBgCover: String? = null,
    var commodityPrice: String? = null,
    var commodityOutlinePrice: String? = null,
    var commodityChannel: String? = null,
    var commodityTag: String? = null,
    var btnShow: Int? = null,
    var btnName: String? = null,
    var btnNameColor: String? = null,
    var btnBgColor: String? = null,
    var lastPageShow: Int? = null,
    var tailTitle: String? = null,
    var tailTitleShow: Int? = null,
    var tailTitleColor: String? = null,
    var tailBgType: Int? = null,
    var tailBgColor: String? = null,
    var tailBgCover: String? = null,
    var isStarRedeemCommodity: Boolean? = null,
    var redeemStarPoints: String? = null,
    var isProductEnabled: Boolean = false,
    var onlineStatus: Int? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * writeValue writes a type tag before each value, so null fields survive the round trip. Order
     * is the only key: if a field is added after fixTitle here but not in createFromParcel, the
     * reader takes that new value as fixTitleShow. If that value is a String, the Int? cast then
     * throws ClassCastException, and every later field is read one slot off.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(fixTitle)
        out.writeValue(fixTitleShow)
        out.writeValue(fixTitleColor)
        out.writeValue(commodityId)
        out.writeValue(commodityName)
        out.writeValue(commodityNameColor)
        out.writeValue(commodityPic)
        out.writeValue(commodityBgCover)
        out.writeValue(commodityPrice)
        out.writeValue(commodityOutlinePrice)
        out.writeValue(commodityChannel)
        out.writeValue(commodityTag)
        out.writeValue(btnShow)
        out.writeValue(btnName)
        out.writeValue(btnNameColor)
        out.writeValue(btnBgColor)
        out.writeValue(lastPageShow)
        out.writeValue(tailTitle)
        out.writeValue(tailTitleShow)
        out.writeValue(tailTitleColor)
        out.writeValue(tailBgType)
        out.writeValue(tailBgColor)
        out.writeValue(tailBgCover)
        out.writeValue(isStarRedeemCommodity)
        out.writeValue(redeemStarPoints)
        // Written boxed and never null, which is what makes the non-null Boolean cast in
        // createFromParcel hold.
        out.writeValue(isProductEnabled)
        out.writeValue(onlineStatus)
    }

    companion object CREATOR : Parcelable.Creator<ECommerceGroupCarouselCommodityModel> {
        override fun createFromParcel(parcel: Parcel): ECommerceGroupCarouselCommodityModel {
            // One loader is used for every value. It matters only for types that need class
            // loading, while every field here is a String, Int or Boolean.
            val loader = ECommerceGroupCarouselCommodityModel::class.java.classLoader
            // Arguments are positional and follow writeToParcel's order: 12 values up to
            // commodityTag, then the button group, then the seven tail fields, then the
            // star-redeem pair, then isProductEnabled and onlineStatus.
            return ECommerceGroupCarouselCommodityModel(
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Int?
            )
        }

        /**
         * Gives Parcel an array of the requested size, filled with nulls, for reading typed arrays
         * of this class.
         */
        override fun newArray(size: Int): Array<ECommerceGroupCarouselCommodityModel?> = arrayOfNulls(size)
    }
}
