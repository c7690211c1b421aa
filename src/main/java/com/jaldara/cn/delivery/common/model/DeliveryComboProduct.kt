/*
 * Holds one product of a delivery combo as Gson reads it from the serialized names, possibly with
 * nested child products in products, and lets it be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * Nullable numbers, the Boolean and the list travel as a 0/1 presence flag followed by the value.
 * The status checks read productStatus and return false when it is null.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

data class DeliveryComboProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("default_image") var defaultImage: String?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("stock") val stock: Int?,
    @SerializedName("stock_limit") val stockLimit: Int?,
    @SerializedName("type") val type: Int?,
    @SerializedName("default_attr") val defaultAttr: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discount_price") val discountPrice: Int?,
    @SerializedName("bff_is_new") val bffIsNew: Int?,
    @SerializedName("has_customization") val hasCustomization: Int?,
    @SerializedName("products") val products: MutableList<DeliveryComboProduct>?,
    @SerializedName("product_status") val productStatus: ProductStatus?,
    @SerializedName("is_free_gift") val isFreeGift: Boolean?
): Parcelable {

    // 是否可用
    fun available(): Boolean {
        // True only when productStatus is present and its unavailable field is 0, so a null
        // productStatus gives false.
        return productStatus?.unavailable == 0
    }
    fun outOfShelf(): Boolean {
        // Returns true when productStatus is present and its outOfShelf field equals 0, and false
        // for a null productStatus.
        return productStatus?.outOfShelf == 0
    }
    fun hasCustomize(): Boolean {
        // Null or any value other than 1 counts as no customization.
        return hasCustomization == 1
    }
    fun stockAvailable(): Boolean {
        // Both checks must pass, so this is true only when unavailable and outOfShelf are each 0.
        return available() && outOfShelf()
    }
    /**
     * Reads the fields in the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Children were written inline, so each one is rebuilt by recursing into this
            // constructor; a flag of 1 with a count of 0 yields an empty list, not null.
            mutableListOf<DeliveryComboProduct>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    this.add(DeliveryComboProduct(parcel))
                }
            }
        },
        parcel.readParcelable(DeliveryComboProduct::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The flag is followed by 1 or 0, and any non-zero value restores true.
            parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(defaultImage)
        // A nullable int takes one int in the parcel when null and two when set.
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
        if (stockLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockLimit)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(defaultAttr)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        if (bffIsNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bffIsNew)
        }
        if (hasCustomization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasCustomization)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            // Children are written without a class name, which matches the constructor's direct
            // recursion.
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(productStatus, flags)
        if (isFreeGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFreeGift) 1 else 0)
        }
    }

    /**
     * 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads the static CREATOR field to rebuild instances and arrays of this class.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryComboProduct> {
        override fun createFromParcel(parcel: Parcel): DeliveryComboProduct {
            return DeliveryComboProduct(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryComboProduct?> {
            // The slots stay null until the framework fills them.
            return arrayOfNulls(size)
        }
    }

}
