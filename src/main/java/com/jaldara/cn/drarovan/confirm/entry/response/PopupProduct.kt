/*
 * Holds one popup product parsed from JSON by Gson field names and turns it into three kinds of
 * cart request objects. The mutable selectedCustomization and qty are set after parsing, and the
 * converters read them together with defaultExtra to build each request's extra list. Equality and
 * hashing depend only on productId and the selected customization. The object travels as a
 * Parcelable, where writeToParcel and CREATOR must keep the same field order, and
 * selectedCustomization and qty are not written.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.model.AddExtra

@Keep
data class PopupProduct(
        @SerializedName("name")
        val name: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("discountPrice")
        val discountPrice: Int?,
        @SerializedName("defaultImage")
        val defaultImage: String?,
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("activityId")
        val activityId: String?,
        @SerializedName("activityName")
        val activityName: String?,
        @SerializedName("sku")
        val sku: String?,
        @SerializedName("isFreeGift")
        val isFreeGift: Boolean?,
        @SerializedName("categoryType")
        val categoryType: String?,
        @SerializedName("defaultExtra")
        val defaultExtra: List<AddExtra>?,
        @SerializedName("customization")
        val customization: List<Customization>?,
) : Parcelable, Cloneable {

    /**
     * Null means nothing was picked, so the converters use defaultExtra alone; because equals and
     * hashCode read it, changing it while the object is a HashSet element or HashMap key leaves it
     * in the wrong bucket.
     */
    var selectedCustomization: Customization? = null
    /**
     * Starts at 0 and is read only by convertToPickupAddProduct; the other converters take a
     * quantity argument or a fixed value.
     */
    var qty: Int = 0

    /**
     * The plain and spec identifiers both take the same sku and productId, with null mapped to an
     * empty string, and extras come from the private helper.
     */
    fun convertToPickupAddProduct(): CartAddProduct {
        return CartAddProduct(
                sku = sku ?: "",
                id = productId ?: "",
                specSku = sku ?: "",
                specId = productId ?: "",
                qty = qty.intOrZero(),
                addExtra = convertToAddExtra(this),
                activityId = activityId,
                activityName = activityName,
        )
    }

    fun convertToCartPromotionProductRequest(quantity: Int): CartPromotionAddToCartRequestSubProduct {
        val extra = selectedCustomization?.convertToAddExtra()
        // Without a selected customization the list stays defaultExtra as is, so a null
        // defaultExtra gives a null addExtra; otherwise a null defaultExtra becomes empty first.
        // Example: two default extras plus a selection give three items, each then mapped through
        // its own convertToAddExtra.
        val mergedExtra = if (extra == null) {
            defaultExtra
        } else {
            (defaultExtra ?: listOf()).toList() + extra
        }
        return CartPromotionAddToCartRequestSubProduct(
                id = productId ?: "",
                specId = productId ?: "",
                specSku = sku ?: "",
                sku = sku ?: "",
                qty = quantity,
                activityId = activityId ?: "",
                activityName = activityName ?: "",
                addExtra = mergedExtra?.map { it.convertToAddExtra() }
        )
    }

    /**
     * Arguments are positional, so their order must follow the InexpensiveRedeemAddProduct
     * constructor; productId and sku each fill two slots, and the selected customization's name is
     * passed beside the helper-built extras.
     */
    fun convertToInexpensiveRedeemAddProduct(): InexpensiveRedeemAddProduct {
        return InexpensiveRedeemAddProduct(
                productId ?: "",
                1,
                sku ?: "",
                null,
                sku ?: "",
                productId ?: "",
                2,
                convertToAddExtra(this),
                selectedCustomization?.name,
                activityId,
                activityName,
        )
    }

    //复制默认配料，并追加已选规格
    private fun convertToAddExtra(product: PopupProduct): List<AddExtra>? {
        // Each default extra is rebuilt as a new AddExtra, so the returned list shares no element
        // objects with defaultExtra.
        val products = product.defaultExtra?.map {
            AddExtra(it.id, it.name, it.extraSku, it.qty)
        }
        // The selection becomes one AddExtra from its id, name, code and defaultCount, appended
        // after the defaults; with a null defaultExtra this yields a one-item list, and with no
        // selection the copies or null are returned.
        product.selectedCustomization?.let {
            val temp = AddExtra(it.id, it.name, it.code, it.defaultCount)
            return (products?.toList() ?: listOf()) + temp
        }
        return products
    }

    /**
     * Object.clone makes a shallow copy, so the lists and the selected customization object are
     * shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Price, name, sku and the other constructor fields are ignored, replacing the equality the
     * data class would generate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PopupProduct) {
            other.productId == productId && other.selectedCustomization == selectedCustomization && other.selectedCustomization?.code == selectedCustomization?.code
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Sums the hashes of the same three values equals compares, so objects that are equal get
        // equal hashes.
        return productId?.hashCode().intOrZero() + selectedCustomization?.hashCode().intOrZero() + selectedCustomization?.code?.hashCode().intOrZero()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Int and Boolean fields write a flag, 0 for null, then the value only when present:
     * a null price writes 0, a price of 500 writes 1 then 500. Lists write the flag, the size,
     * then each element.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this?.writeString(this@PopupProduct.name)
            if (this@PopupProduct.price == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(this@PopupProduct.price)
            }
            if (this@PopupProduct.discountPrice == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(this@PopupProduct.discountPrice)
            }
            this?.writeString(this@PopupProduct.defaultImage)
            this?.writeString(this@PopupProduct.productId)
            this?.writeString(this@PopupProduct.activityId)
            this?.writeString(this@PopupProduct.activityName)
            this?.writeString(this@PopupProduct.sku)
            if (this@PopupProduct.isFreeGift == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(if (this@PopupProduct.isFreeGift) 1 else 0)
            }
            this?.writeString(this@PopupProduct.categoryType)
            if (this@PopupProduct.defaultExtra == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(this@PopupProduct.defaultExtra.size)
                this@PopupProduct.defaultExtra.forEach { it.writeToParcel(this, flags) }
            }
            if (this@PopupProduct.customization == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(this@PopupProduct.customization.size)
                this@PopupProduct.customization.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupProduct> {
            // Each nullable field reads its flag first and reads a value only when the flag is
            // nonzero, so a null price consumes one int and a present one consumes two; a written
            // size of 0 gives an empty list, not null.
            override fun createFromParcel(parcel: Parcel): PopupProduct {
                return PopupProduct(
                        name = parcel.readString(),
                        price = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        discountPrice = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        defaultImage = parcel.readString(),
                        productId = parcel.readString(),
                        activityId = parcel.readString(),
                        activityName = parcel.readString(),
                        sku = parcel.readString(),
                        isFreeGift = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        categoryType = parcel.readString(),
                        defaultExtra = if (parcel.readInt() == 0) {
                            null
                        } else {
                            mutableListOf<AddExtra>().apply {
                                repeat(parcel.readInt()) {
                                    add(AddExtra.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        customization = if (parcel.readInt() == 0) {
                            null
                        } else {
                            mutableListOf<Customization>().apply {
                                repeat(parcel.readInt()) {
                                    add(Customization.CREATOR.createFromParcel(parcel))
                                }
                            }
                        })
            }

            override fun newArray(size: Int): Array<PopupProduct?> = arrayOfNulls(size)
        }
    }
}
