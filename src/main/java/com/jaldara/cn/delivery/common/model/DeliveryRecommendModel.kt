/*
 * Holds one recommended delivery product, mapped through Gson's serialized names, and adds
 * availability checks, display price strings and Parcelable support. Prices are stored as integer
 * hundredths and are formatted again on each read. writeToParcel and CREATOR form a pair: every
 * field is written and read back in one fixed order, and each nullable number or boolean is
 * preceded by a 1/0 presence marker, so the two must change together.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import java.text.DecimalFormat

open class DeliveryRecommendModel(
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("price")
    val defaultPrice: Int?,
    @SerializedName("defaultReceipt")
    val defaultReceipt: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("bff_is_new")
    val newFlag: Int?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("stock")
    val stock: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("product_promotion")
    val productPromotion: ProductPromotion?,
    @SerializedName("discount_price")
    val discountPrice: Int?,
    @SerializedName("has_customization")
    val hasCustomize: Int?,  // 1-是
    @SerializedName("product_status")
    val productStatus: ProductStatus?,
    @SerializedName("recommend_text")
    val recommendText: String?,
    @SerializedName("scene_picture")
    val scenePicture: String?,
    @SerializedName("is_free_gift")
    val isFreeGift: Boolean?
) : Parcelable {
    /**
     * True only when a product status exists and its unavailable value is 0; a missing status
     * gives false.
     */
    fun available() = productStatus?.unavailable == 0
    /**
     * Same rule on the outOfShelf value: true only for a present status holding 0.
     */
    fun outOfShelf() = productStatus?.outOfShelf == 0
    /**
     * True if either of the two checks above holds.
     */
    fun stockAvailable() = (available() || outOfShelf())
    fun isNew() = newFlag == 1
    fun customizable() = hasCustomize == 1

    /**
     * Divides the stored hundredths by 100 and keeps at most two decimals, dropping trailing
     * zeros, so 1250 gives "12.5", 1200 gives "12" and a null price gives "0".
     */
    val defaultPriceText
        get() = "${DecimalFormat("0.##").format(intOrZero(defaultPrice) / 100f)}"

    /**
     * Same formatting as defaultPriceText, applied to discountPrice.
     */
    val discountPriceText
        get() = "${DecimalFormat("0.##").format(intOrZero(discountPrice) / 100f)}"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        // Nullable Int pattern used below: a 1 marker followed by the value, or a lone 0 for null,
        // so the reader can tell null apart from zero.
        defaultPrice?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(defaultReceipt)
        out.writeString(defaultImage)
        out.writeString(id)
        out.writeString(name)
        newFlag?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        sequence?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        status?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        stock?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        type?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        // The nested promotion writes its own fields inline after the marker, so CREATOR must read
        // it with ProductPromotion.CREATOR at this same position.
        productPromotion?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        discountPrice?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        hasCustomize?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        // Written without a marker because writeParcelable records null itself, which matches
        // readParcelable in CREATOR.
        out.writeParcelable(productStatus, flags)
        out.writeString(recommendText)
        out.writeString(scenePicture)
        // Boolean stored as a marker plus 1 or 0, so null, false and true stay distinct.
        isFreeGift?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object {
        const val NEW_FLAG_NEW = "New"

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryRecommendModel> = object : Parcelable.Creator<DeliveryRecommendModel> {
            // Reads in exactly the order writeToParcel wrote; each when consumes the marker first
            // and reads the value only when the marker is non-zero.
            override fun createFromParcel(`in`: Parcel) = DeliveryRecommendModel(
                `in`.readString(),
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> ProductPromotion.CREATOR.createFromParcel(`in`)
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                when (`in`.readInt()) {
                    0 -> null
                    else -> `in`.readInt()
                },
                `in`.readParcelable(DeliveryRecommendModel::class.java.classLoader),
                `in`.readString(),
                `in`.readString(),
                when (`in`.readInt()) {
                    // Any non-zero stored value comes back as true.
                    0 -> null
                    else -> `in`.readInt() != 0
                }
            )

            override fun newArray(size: Int): Array<DeliveryRecommendModel?> = arrayOfNulls(size)
        }
    }
}
