/*
 * Holds one product entry read from JSON through the SerializedName keys and gives the views
 * availability checks and price text built from it. The same object can be packed into an Android
 * Parcel and rebuilt by CREATOR, which reads fields back in the exact order writeToParcel wrote
 * them. hasCustomize has no SerializedName, so Gson matches it by its field name.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import java.text.DecimalFormat

open class WhatsNewGroupModel(@SerializedName("code") val code: String?,
                              @SerializedName("defaultPrice") val defaultPrice: Int?,
                              @SerializedName("defaultReceipt") val defaultReceipt: String?,
                              @SerializedName("default_image") val defaultImage: String?,
                              @SerializedName("id") val id: String?,
                              @SerializedName("name") val name: String?,
                              @SerializedName("newFlag") val newFlag: String?,
                              @SerializedName("sequence") val sequence: Int?,
                              @SerializedName("status") val status: Int?,
                              @SerializedName("stock") val stock: Int?,
                              @SerializedName("type") val type: Int?,
                              @SerializedName("productPromotion") val productPromotion: ProductPromotion?,
                              @SerializedName("discountPrice") val discountPrice: Int?,
                              val hasCustomize: Boolean?,
                              @SerializedName("product_status") val productStatus: ProductStatus?,
                              @SerializedName("recommend_text") val recommendText: String?,
                              @SerializedName("scene_picture") val scenePicture: String?,
                              @SerializedName("is_free_gift") val isFreeGift: Boolean?
) : Parcelable {
    /**
     * True only when productStatus is present and its unavailable value is exactly 0; a missing
     * productStatus gives false.
     */
    fun available(): Boolean = productStatus?.unavailable == 0
    /**
     * The match is exact and case-sensitive, so "new" or a null flag gives false.
     */
    fun isNew(): Boolean = NEW_FLAG_NEW == newFlag

    /**
     * Like available(), a null productStatus gives false; only an outOfShelf value of 0 counts.
     */
    fun outOfShelf(): Boolean = productStatus?.outOfShelf == 0

    /**
     * True when either status value is 0, so one zero flag is enough even if the other is not.
     */
    fun stockAvailable(): Boolean = available() || outOfShelf()

    fun defaultPriceText(): String {
        // The price is stored in hundredths, and null counts as 0. For example, 1250 becomes 12.5
        // and prints as "12.5", 1200 prints as "12", and null prints as "0".
        val price = defaultPrice.intOrZero().toFloat() / 100
        return DecimalFormat("0.##").format(price)
    }

    fun discountPriceText(): String {
        // Uses the same hundredths rule as defaultPriceText, applied to discountPrice.
        val price = discountPrice.intOrZero().toFloat() / 100
        return DecimalFormat("0.##").format(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // Each nullable number is written as a marker, 0 for null or 1 for present, followed by
        // the value only when it is present. The reader checks the marker before reading any
        // value.
        if (defaultPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(defaultPrice)
        }
        dest.writeString(defaultReceipt)
        dest.writeString(defaultImage)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(newFlag)
        if (sequence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sequence)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (stock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stock)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        if (productPromotion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The promotion is written inline without a class name, so createFromParcel must
            // rebuild it with ProductPromotion.CREATOR directly.
            productPromotion.writeToParcel(dest, flags)
        }
        if (discountPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountPrice)
        }
        if (hasCustomize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints: the marker 1 and then 1 or 0. For example, false
            // is written as 1, 0.
            dest.writeInt(if (hasCustomize) 1 else 0)
        }
        // writeParcelable records the class as well as the data, so the reader has to use
        // readParcelable with a class loader.
        dest.writeParcelable(productStatus, flags)
        dest.writeString(recommendText)
        dest.writeString(scenePicture)
        if (isFreeGift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFreeGift) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsNewGroupModel> = object :
                Parcelable.Creator<WhatsNewGroupModel> {
            override fun createFromParcel(source: Parcel): WhatsNewGroupModel {
                // Kotlin evaluates the arguments left to right, so this argument list is also the
                // read order and must follow writeToParcel field for field. Moving or adding a
                // field on only one side shifts every later read.
                return WhatsNewGroupModel(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else ProductPromotion.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readParcelable<ProductStatus>(WhatsNewGroupModel::class.java.classLoader),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            // Creator.newArray has to return an array of nulls of the requested size for Parcel to
            // fill.
            override fun newArray(size: Int): Array<WhatsNewGroupModel?> {
                return arrayOfNulls(size)
            }
        }
        const val NEW_FLAG_NEW = "New"
    }
}
