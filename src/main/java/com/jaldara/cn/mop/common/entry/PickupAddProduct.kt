/*
 * Carries one product line of a pickup order, with Gson names for its JSON fields, and moves it
 * between Android components through hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, and every nullable
 * non-string field is preceded by a 0/1 presence flag. convertToCartAddProduct turns the line into
 * a cart request, and replaceProductAttr formats the spec text for display.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct

/**
 * singleProductPrice is read from either the camelCase or the snake_case JSON key; the other
 * fields each map to one key.
 */
data class PickupAddProduct(
        @SerializedName("id")
        var id: String,
        @SerializedName("spec_id")
        val specId: String?,
        @SerializedName("sku")
        val sku: String,
        @SerializedName("spec_sku")
        val specSku: String,
        @SerializedName("qty")
        var qty: Int,
        @SerializedName("add_extra")
        val addExtra: List<PickupAddExtra>? = null,
        @SerializedName("productPromotion")
        val productPromotion: ProductPromotion? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName(value = "singleProductPrice", alternate = ["single_product_price"])
        var singleProductPrice: Int? = null,
        @SerializedName("default_image")
        var defaultImage: String? = null,
        @SerializedName("spec_attr")
        val specAttr: String? = null,
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("price")
        var price: Int? = null,
        @SerializedName("total_price")
        var totalPrice: Int? = null,
        @SerializedName("product_alias")
        var alias: String? = null,
        @SerializedName("is_optional")
        var isOptional: Boolean? = null,
        @SerializedName("activity_id")
        var activityId: String? = null,
        @SerializedName("activity_name")
        var activityName: String? = null,
        @SerializedName("bff_tags")
        var bffTags: List<Int>? = null,
): Parcelable {

    /**
     * The type argument defaults to this product's own type but can be overridden. Only the
     * identity, quantity, extras, activity and tag fields are copied, so name, prices, image and
     * promotion are not carried into the cart request. A null addExtra stays null, and each extra
     * otherwise goes through convertToAddExtraModel.
     */
    fun convertToCartAddProduct(type:Int? = this.type, customType: Boolean?=null) = CartAddProduct(
            activityId = activityId,
            activityName = activityName,
            type = type,
            bffTags = bffTags,
            id = this.id,
            sku = this.sku,
            specId = this.specId,
            specSku = this.specSku,
            addExtra = addExtra?.map { it.convertToAddExtraModel() },
            qty = this.qty,
    )

    /**
     * For example, "Large/Hot" becomes "Large" and "Hot" on separate lines; a null specAttr gives
     * null.
     */
    fun replaceProductAttr(): String? {
        return specAttr?.replace("/", "\n")
    }

    /**
     * Shows only the identifying fields and extras, leaving out prices, names and activity data.
     */
    override fun toString(): String {
        return "PickupAddProduct(id='$id', spec_id=$specId, sku='$sku', spec_sku='$specSku', qty=$qty, add_extra=$addExtra)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString also stores null, so string fields need no presence flag.
        parcel.writeString(id)
        parcel.writeString(specId)
        parcel.writeString(sku)
        parcel.writeString(specSku)
        parcel.writeInt(qty)
        // A null list is written as 0. Otherwise the parcel gets 1, then the count, then each
        // extra written inline without a class name, so the reader must rebuild them with
        // PickupAddExtra.CREATOR.
        if (addExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addExtra.size)
            addExtra.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (productPromotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productPromotion.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)
        if (singleProductPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because the compiler cannot smart-cast a var property after its
            // null check.
            parcel.writeInt(singleProductPrice!!)
        }
        parcel.writeString(defaultImage)
        parcel.writeString(specAttr)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPrice!!)
        }
        parcel.writeString(alias)

        if (isOptional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints: the flag, then 1 or 0. For example, false is written as
            // 1, 0.
            parcel.writeInt(if(isOptional == true) 1 else 0)
        }
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        if (bffTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, tags [3, 7] are written as 1, 2, 3, 7: the flag, the count, then the
            // values.
            parcel.writeInt(bffTags!!.size)
            bffTags!!.forEach {
                parcel.writeInt(it)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupAddProduct> {
        override fun createFromParcel(parcel: Parcel): PickupAddProduct {
            // The arguments are positional in constructor order, and each read consumes the parcel
            // in exactly the order writeToParcel wrote it. Swapping any read here, or any write
            // there, shifts every later field. id, sku and specSku are asserted non-null.
            return PickupAddProduct(parcel.readString()!!,parcel.readString(),parcel.readString()!!,parcel.readString()!!,parcel.readInt(),if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PickupAddExtra>(size).apply {
                    // When size is 0 the range 0..-1 is empty, so an empty list comes back as an
                    // empty list, not as null.
                    for (i in 0..(size - 1)) {
                        add(PickupAddExtra.CREATOR.createFromParcel(parcel))
                    }
                }
            },if (parcel.readInt() == 0) null else ProductPromotion.CREATOR.createFromParcel(parcel),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),if (parcel.readInt() == 0) null else parcel.readInt(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),                   if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    for (i in 0..(size - 1)) {
                        add(parcel.readInt())
                    }
                }
            },)
        }

        /**
         * Allocates the typed array that Parcelable arrays of this class need.
         */
        override fun newArray(size: Int): Array<PickupAddProduct?> {
            return arrayOfNulls(size)
        }
    }

}
