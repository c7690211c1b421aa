/*
 * Holds one delivery menu product as parsed by Gson from the JSON keys in the annotations, and
 * moves it between Android components as a Parcelable. Products can hold nested child products of
 * the same type, and their nested combo and status objects write and read their own fields. Small
 * helper methods turn integer or nullable flags into plain booleans, and a missing value counts as
 * false. writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same
 * order. Each nullable number, boolean or list is written as a presence int (0 or 1), then the
 * value only when present.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * CREATOR passes its values to this constructor by position, so adding, removing or reordering a
 * property means updating both writeToParcel and createFromParcel to match.
 */
data class DeliveryMenuProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("combo_type") val comboType: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("icon") val icon: Int?,
    @SerializedName("discount_hint") val discountHint: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("combo_menu_info") val comboMenuInfo: DeliveryMenuComboInfo?,
    @SerializedName("default_image") val defaultImage: String?,
    @SerializedName("default_image_910") val defaultImage910: String?,
    @SerializedName("products") val products: List<DeliveryMenuProduct>?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("stock") val stock: Int?,
    @SerializedName("type") val type: Int?,
    @SerializedName("default_attr") val defaultAttr: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("bff_is_new") val bffIsNew: Int?,
    @SerializedName("product_status") val productStatus: DeliveryMenuProductStatus?,
    @SerializedName("is_combo") val isCombo: Int?,
    @SerializedName("is_preset_meal") val isPresetMeal: Boolean?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("mechanism") val mechanism: String?,
    @SerializedName("name_color") val nameColor: String?,
    @SerializedName("discount_hint_color") val discountHintColor: String?,
    @SerializedName("mechanism_color") val mechanismColor: String?,
    @SerializedName("has_image") val hasImage: Boolean?,
    @SerializedName("has_customization") val hasCustomization: Int?,
    @SerializedName("icon_urls") val iconUrls: List<String>?,
    var catalogName: String? = "",
    @SerializedName("is_display_title") val isDisplayTitle: Boolean?,
    @SerializedName("original_price") val originalPrice: Int?,
    @SerializedName("is_fixed_price_combo") val isFixedPriceCombo: Boolean?,
    @SerializedName("activity_id") val activityId: String?,
    @SerializedName("discount_price") val discountPrice: Int?,
    @SerializedName("bff_tags")
    val bffTags: List<Int>?, // 商品标签，1是特色商品
    @SerializedName("subProductSkuList")
    val subProductSkuList: List<String>?,
    @SerializedName(value = "member_level")
    val memberLevel: List<String>?,
    @SerializedName("limitLabel")
    val limitLabel: String?,
    @SerializedName("doubleStarLabel")
    val doubleStarLabel: String?,
) : Parcelable {
    // A null productStatus makes the safe call yield null, and null == 0 is false, so a product
    // with no status is never available.
    fun available(): Boolean {
        return this.productStatus?.unavailable == 0
    }

    // True only for a non-null list with at least one entry; null and empty lists both give false.
    fun isMemberLevelCombo(): Boolean = memberLevel?.isNotEmpty() == true

    // Only the exact value 1 counts; null, 0 or any other number gives false.
    fun isNew(): Boolean {
        return this.bffIsNew == 1
    }

    // 是否特色商品
    fun isSpecial() = bffTags?.contains(1)

    // As in available(), a null productStatus gives false, so such a product is treated as off the
    // shelf.
    fun shelf(): Boolean {
        return this.productStatus?.outOfShelf == 0
    }

    // Both checks read the same productStatus, so a null status makes this false.
    fun stockAvailable(): Boolean {
        return available() && shelf()
    }

    // The method and the property share a name; inside the method, this.isCombo is the Int?
    // property, and only 1 gives true.
    fun isCombo(): Boolean {
        return this.isCombo == 1
    }

    // The nullable Boolean property is reduced here so that null reads as false.
    fun isFixedPriceCombo(): Boolean = isFixedPriceCombo == true

    // Returns 0 because nothing in the written data needs special marshalling such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in a fixed order that createFromParcel reads back in the same order; a
    // mismatch would shift every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(comboType)
        out.writeString(content)
        // A nullable Int is written as a presence flag and then the value; icon = 5 writes 1 then
        // 5, while null writes only 0.
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon)
        }
        out.writeString(discountHint)
        out.writeString(backgroundColor)
        // When present, the nested object writes its own fields inline right after the flag, and
        // its CREATOR must consume exactly those.
        if (comboMenuInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            comboMenuInfo.writeToParcel(out, flags)
        }
        out.writeString(defaultImage)
        out.writeString(defaultImage910)
        // Children are written recursively; two children write 1, then 2, then each child's full
        // field sequence in turn.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (v in products) {
                v.writeToParcel(out, flags)
            }
        }
        if (sequence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sequence)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (stock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stock)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(defaultAttr)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        if (bffIsNew == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bffIsNew)
        }
        if (productStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productStatus.writeToParcel(out, flags)
        }
        if (isCombo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isCombo)
        }
        // Booleans get two ints when present: true writes 1, 1; false writes 1, 0; null writes
        // only 0.
        if (isPresetMeal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPresetMeal == true) 1 else 0)
        }
        out.writeString(sku)
        out.writeString(mechanism)
        out.writeString(nameColor)
        out.writeString(discountHintColor)
        out.writeString(mechanismColor)
        if (hasImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasImage == true) 1 else 0)
        }
        if (hasCustomization == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hasCustomization)
        }
        // writeStringList writes a length of -1 for null, which createStringArrayList reads back
        // as null, so string lists need no separate presence flag.
        out.writeStringList(iconUrls)
        // catalogName has no serialized-name annotation and is a var, but it still travels through
        // the parcel at this position.
        out.writeString(catalogName)
        if(isDisplayTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isDisplayTitle == true) 1 else 0)
        }

        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(originalPrice)
        }
        if (isFixedPriceCombo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFixedPriceCombo) 1 else 0)
        }
        out.writeString(activityId)
        if (discountPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountPrice)
        }
        // Same pattern as products: flag, then count, then each tag as a plain int.
        if (bffTags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bffTags.size)
            bffTags.forEach { out.writeInt(it) }
        }
        out.writeStringList(subProductSkuList)
        out.writeStringList(memberLevel)
        // These two strings are last, and CREATOR reads them inside the constructor call rather
        // than into locals.
        out.writeString(limitLabel)
        out.writeString(doubleStarLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMenuProduct> = object : Parcelable.Creator<DeliveryMenuProduct> {
            // Reads every field in the write order; each presence flag is read first, and the
            // value is read only when the flag is nonzero.
            override fun createFromParcel(source: Parcel): DeliveryMenuProduct {
                val id = source.readString()
                val name = source.readString()
                val comboType = source.readString()
                val content = source.readString()
                // The condition reads the flag before the value, so icon gets null for a 0 flag
                // and otherwise the next int.
                val icon = if (source.readInt() == 0) null else source.readInt()
                val discountHint = source.readString()
                val backgroundColor = source.readString()
                // Delegates to the nested type's CREATOR, which must consume exactly what its
                // writeToParcel produced.
                val comboMenuInfo = if (source.readInt() == 0) null else DeliveryMenuComboInfo.CREATOR.createFromParcel(source)
                val defaultIamge = source.readString()
                val defaultIamge910 = source.readString()
                // Reads the child count, then calls this same CREATOR once per child, so nested
                // products come back recursively.
                val products = if (source.readInt() == 0) null else ArrayList<DeliveryMenuProduct>().apply {
                    repeat(source.readInt()) {
                        add(CREATOR.createFromParcel(source))
                    }
                }
                val sequence = if (source.readInt() == 0) null else source.readInt()
                val status = if (source.readInt() == 0) null else source.readInt()
                val stock = if (source.readInt() == 0) null else source.readInt()
                val type = if (source.readInt() == 0) null else source.readInt()
                val defaultAttr = source.readString()
                val price = if (source.readInt() == 0) null else source.readInt()
                val bffIsNew = if (source.readInt() == 0) null else source.readInt()
                val productStatus = if (source.readInt() == 0) null else DeliveryMenuProductStatus.CREATOR.createFromParcel(source)
                val isCombo = if (source.readInt() == 0) null else source.readInt()
                // Any nonzero stored value becomes true, matching the 1 or 0 written for true or
                // false.
                val isPresetMeal = if (source.readInt() == 0) null else source.readInt() != 0
                val sku = source.readString()
                val mechanism = source.readString()
                val nameColor = source.readString()
                val discountHintColor = source.readString()
                val mechanismColor = source.readString()
                val hasImage = if (source.readInt() == 0) null else source.readInt() != 0
                val hasCustomization = if (source.readInt() == 0) null else source.readInt()

                // A -1 length gives null here, so a null iconUrls survives the round trip.
                val iconUrls = source.createStringArrayList()
                val catalogName = source.readString()
                val isDisplayTitle = if(source.readInt() == 0) null else source.readInt() != 0
                val originalPrice =  if (source.readInt() == 0) null else source.readInt()
                val isFixedPriceCombo = if (source.readInt() == 0) null else source.readInt() != 0
                val activityId = source.readString()
                val discountPrice = if (source.readInt() == 0) null else source.readInt()
                // Rebuilds the tag list from the count and the ints that follow it; a 0 flag
                // leaves bffTags null.
                val bffTags = if (source.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(source.readInt()) { add(source.readInt()) }
                }
                val subProductSkuList = source.createStringArrayList()
                val memberLevel = source.createStringArrayList()

                // Kotlin evaluates arguments left to right, so the two trailing readString calls
                // run after memberLevel is read and fill limitLabel and then doubleStarLabel.
                return DeliveryMenuProduct(
                    id, name, comboType,
                    content, icon, discountHint,
                    backgroundColor, comboMenuInfo, defaultIamge,
                    defaultIamge910, products, sequence,
                    status, stock, type,
                    defaultAttr, price, bffIsNew,
                    productStatus, isCombo, isPresetMeal,
                    sku, mechanism, nameColor, discountHintColor, mechanismColor, hasImage,
                    hasCustomization, iconUrls, catalogName,
                    isDisplayTitle, originalPrice, isFixedPriceCombo, activityId, discountPrice, bffTags, subProductSkuList, memberLevel,
                    source.readString(), source.readString()
                )
            }

            // Returns an array of the requested size with every slot null, which the
            // Parcelable.Creator contract allows for array reads.
            override fun newArray(size: Int): Array<DeliveryMenuProduct?>? {
                return arrayOfNulls<DeliveryMenuProduct>(size)
            }
        }
    }
}
