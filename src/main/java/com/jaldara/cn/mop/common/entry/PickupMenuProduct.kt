/*
 * Holds one pickup menu product as decoded by Gson from the fields named in each SerializedName,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the same fields in the same order, because a Parcel carries no field
 * names, only a stream of values. Nullable numbers, booleans, the combo info and lists go in with
 * a leading presence flag, 0 for null and 1 followed by the value. Nested products reuse this same
 * layout through CREATOR. The small query methods turn raw integer flags and the product status
 * into yes-or-no answers for callers.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import ui.extensions.orFalse
import ui.extensions.orZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

/**
 * Every property is nullable because the JSON may omit any field. The lists coffeeCardProducts and
 * products hold further PickupMenuProduct values, so one product can carry a tree of sub-products,
 * and all of it is parcelled together.
 */
data class PickupMenuProduct (
    @SerializedName("categoryName")
    val categoryName: String?,

    @SerializedName("default_attr")
    val defaultAttr: String?,

    @SerializedName("default_image")
    val defaultImage: String?,

    @SerializedName("default_image_910")
    val defaultImage910: String?,

    @SerializedName("defaultReceipt")
    val defaultRecipe: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("sequence")
    val sequence: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("stock")
    val stock: Int?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("productCode")
    val productCode: String?,

    @SerializedName("hasCustomize")
    val hasCustomize: Boolean?,

    @SerializedName("product_status")
    val productStatus: ProductStatus?,

    @SerializedName("is_favorite")
    val isFavorite: Int?,

    @SerializedName("bff_is_new")
    val bffIsNew: Int?,

    val iconUrls: List<String>?,
    @SerializedName("coffee_card_products")
    val coffeeCardProducts: List<PickupMenuProduct>?,

    @SerializedName("spec_sku")
    val specSku: String?,

    @SerializedName("spec_id")
    val specId: String?,

    @SerializedName("single_product_price")
    var singleProductPrice: Int?,

    /**
     * Spec attr str.
     */
    @SerializedName("spec_attr")
    var specAttr: String?,

    @SerializedName("add_extra")
    val addExtra: List<PickupAddExtra>?,

    @SerializedName("is_combo")
    val isCombo: Int?,

    @SerializedName("discount_hint")
    val discountHint: String?,

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("combo_menu_info")
    val comboMenuInfo: PickupComboInfo?,

    @SerializedName("is_display_title")
    val isDisplayTitle: Boolean?,


    @SerializedName("products")
    val products: List<PickupMenuProduct>?,

    val productId: String? = "",

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("mechanism")
    val mechanism: String?,
    @SerializedName("name_color")
    val nameColor: String?,
    @SerializedName("discount_hint_color")
    val discountHintColor: String?,
    @SerializedName("mechanism_color")
    val mechanismColor: String?,
    @SerializedName("has_image")
    val hasImage: Boolean?,

    var catalogName: String?,

    @SerializedName("original_price")
    val originalPrice: Int?,

    @SerializedName("is_fixed_price_combo")
    val isFixedPriceCombo: Boolean?,

    @SerializedName("activity_id")
    val activityId: String?,

    @SerializedName("discount_price")
    val discountPrice: Int?,

    @SerializedName("bff_tags")
    val bffTags: List<Int>?,

    @SerializedName("subProductSkuList")
    val subProductSkuList:  List<String>?,

    @SerializedName("member_level")
    val memberLevel: List<String>?,

    @SerializedName("limitLabel")
    val limitLabel: String?,

    @SerializedName("doubleStarLabel")
    val doubleStarLabel: String?
) : Parcelable {

    // Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
    // a field on one side without the other shifts every later read onto the wrong value. Each
    // flagged field reads its flag first, so `if (parcel.readInt() == 0) null else
    // parcel.readInt()` consumes one int for null and two for a value, e.g. price 25 arrives as 1
    // then 25.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(PickupMenuProduct::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Builds the list in a mutable buffer, then toList() hands back a read-only List as
            // the property type expects.
            with(mutableListOf<PickupMenuProduct>()) {
                // The count written by writeToParcel says how many nested products follow; each
                // one is read in full by the same constructor before the next starts.
                repeat(parcel.readInt()) {
                    add(PickupMenuProduct.CREATOR.createFromParcel(parcel))
                }
                toList()
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else with(mutableListOf<PickupAddExtra>()) {
            // Add-on entries are read through PickupAddExtra.CREATOR, so their layout must match
            // PickupAddExtra.writeToParcel.
            repeat (parcel.readInt()) {
                this += PickupAddExtra.CREATOR.createFromParcel(parcel)
            }
            toList()
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PickupComboInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            with(mutableListOf<PickupMenuProduct>()) {
                repeat(parcel.readInt()) {
                    add(PickupMenuProduct.CREATOR.createFromParcel(parcel))
                }
                toList()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else with(mutableListOf<Int>()){
            // bffTags is stored as a count followed by that many raw ints, with no per-item flag.
            repeat(parcel.readInt()){
                add(parcel.readInt())
            }
            toList()
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    // True only when productStatus is present and its unavailable value is 0. A missing
    // productStatus makes the comparison null == 0, which gives false.
    fun available(): Boolean {
        return productStatus?.unavailable == 0
    }

    // True when memberLevel has at least one entry. A null list makes isNotEmpty() null, which
    // orFalse() then resolves.
    fun isMemberLevelCombo(): Boolean {
        return memberLevel?.isNotEmpty().orFalse()
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Only the exact value 1 counts as new; null or any other number gives false.
    fun isNew(): Boolean {
        return bffIsNew == 1
    }

    // Returns null rather than false when bffTags is absent, so callers must handle three
    // outcomes.
    fun isSpecial(): Boolean? {
        return bffTags?.contains(1)
    }

    // For a non-null stock, 0 or any negative value other than -1 gives true, while -1 is excluded
    // by the second test. So stock 0 gives true, stock -1 gives false and stock 5 gives false.
    fun outOfInventory(): Boolean {
        return stock.orZero() <= 0 && stock != -1
    }

    // True only when productStatus is present and its outOfShelf value equals 0.
    fun outOfShelf(): Boolean {
        return productStatus?.outOfShelf == 0
    }

    // Combines the two status checks: both productStatus.unavailable and productStatus.outOfShelf
    // must be 0.
    fun stockAvailable(): Boolean {
        return available() && outOfShelf()
    }

    // Only isCombo equal to 1 counts; null or other values give false.
    fun isComboProduct(): Boolean {
        return isCombo == 1
    }

    // A null isFixedPriceCombo is passed through orFalse() instead of being treated as true.
    fun isFixedPriceComboSet(): Boolean {
        return isFixedPriceCombo.orFalse()
    }

    // The sequence of writes below is the wire format the Parcel constructor reads back; keep both
    // in step when the class changes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(defaultAttr)
        parcel.writeString(defaultImage)
        parcel.writeString(defaultImage910)
        parcel.writeString(defaultRecipe)
        parcel.writeString(id)
        parcel.writeString(name)
        // Nullable ints use a flag: null writes only 0, and a value writes 1 then the number. For
        // example, price 25 becomes the ints 1 and 25.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(productCode)
        if (hasCustomize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go in as ints after the presence flag: true as 1 and false as 0.
            parcel.writeInt(if (hasCustomize) 1 else 0)
        }
        // The product status goes through writeParcelable, which the constructor reads back with
        // readParcelable and this class's class loader.
        parcel.writeParcelable(productStatus, flags)
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFavorite)
        }
        if (bffIsNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bffIsNew)
        }
        parcel.writeStringList(iconUrls)
        // Writes the flag, then the size, then each nested product through its own writeToParcel,
        // so the constructor knows how many to read.
        if (coffeeCardProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coffeeCardProducts.size)
            coffeeCardProducts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(specSku)
        parcel.writeString(specId)
        if (singleProductPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside this branch singleProductPrice was seen as non-null, but it is a var.
            // orZero() is therefore used to get a plain Int to write.
            parcel.writeInt(singleProductPrice.orZero())
        }
        parcel.writeString(specAttr)
        if (addExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addExtra.size)
            addExtra.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCombo)
        }
        parcel.writeString(discountHint)
        parcel.writeString(backgroundColor)
        // The combo info is written inline after its flag, so PickupComboInfo.CREATOR must read
        // the same layout.
        if (comboMenuInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comboMenuInfo.writeToParcel(parcel, flags)
        }
        if (isDisplayTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisplayTitle) 1 else 0)
        }
        // Sub-products are written recursively; a deep products tree grows the parcel with every
        // level.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(productId)
        parcel.writeString(sku)
        parcel.writeString(mechanism)
        parcel.writeString(nameColor)
        parcel.writeString(discountHintColor)
        parcel.writeString(mechanismColor)
        if (hasImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasImage) 1 else 0)
        }
        parcel.writeString(catalogName)
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalPrice)
        }
        if (isFixedPriceCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFixedPriceCombo) 1 else 0)
        }
        parcel.writeString(activityId)

        if (discountPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }

        // Tags are written as raw ints after the count, matching the repeat loop in the
        // constructor.
        if (bffTags == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bffTags.size)
            bffTags.forEach {
                parcel.writeInt(it)
            }
        }

        // writeStringList handles a null list itself, and createStringArrayList in the constructor
        // reads it back.
        parcel.writeStringList(subProductSkuList)
        parcel.writeStringList(memberLevel)
        parcel.writeString(limitLabel)
        parcel.writeString(doubleStarLabel)
    }

    // Holds the CREATOR that Android uses to rebuild instances, and that nested reads call
    // directly.
    companion object {
        const val NEW_FLAG_NEW = "New"
        @JvmField
        val CREATOR: Parcelable.Creator<PickupMenuProduct> = object : Parcelable.Creator<PickupMenuProduct> {
            // Delegates to the Parcel constructor, which reads every field in writeToParcel order.
            override fun createFromParcel(parcel: Parcel): PickupMenuProduct {
                return PickupMenuProduct(parcel)
            }

            // Gives back an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<PickupMenuProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
