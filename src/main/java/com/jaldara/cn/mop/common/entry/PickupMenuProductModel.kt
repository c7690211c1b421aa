/*
 * Holds one pickup-menu product that Gson parses from JSON and Android components pass around as a
 * Parcelable, with nested variant products of the same type. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, field by field, or a round trip reads misaligned
 * values. The availability helpers read the optional productStatus and the stock count. compareTo
 * only reports whether a few display fields match.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

/**
 * The JSON key default_image fills defaultImage and defaultReceipt fills defaultRecipe, while
 * products holds further models of this same type.
 */
open class PickupMenuProductModel(
    val id: String = "",
    val productId: String = "",
    val name: String = "",
    val categoryName: String,
    val type: Int,
    @SerializedName("default_image") val defaultImage: String,
    val status: Int,
    val stock: Int,
    val sequence: Int = 0,
    val price: Int = 0,
    val productCode: String,
    @SerializedName("defaultReceipt") val defaultRecipe: String?,
    val defaultAttr: String?,
    val products: List<PickupMenuProductModel>,
    val newFlag: String? = null,
    @SerializedName("is_favorite")  val isFavorite: Int = 0,
    val hasCustomize:Boolean?=null,
    @SerializedName("product_status")
    val productStatus: ProductStatus?=null,
    @SerializedName("bff_is_new")
    val bffIsNew: Int=0
):Parcelable,Comparable<PickupMenuProductModel> {

    companion object {
        const val NEW_FLAG_NEW = "New"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupMenuProductModel> {
            // Reads fields in exactly the order writeToParcel writes them, and a null string read
            // into a non-null field such as id or productCode becomes an empty string.
            override fun createFromParcel(parcel: Parcel): PickupMenuProductModel {
                val id = parcel.readString() ?: ""
                val productId = parcel.readString() ?: ""
                val name = parcel.readString() ?: ""
                val categoryName = parcel.readString() ?: ""
                val type = parcel.readInt()
                val defaultImage = parcel.readString() ?: ""
                val status = parcel.readInt()
                val stock = parcel.readInt()
                val sequence = parcel.readInt()
                val price = parcel.readInt()
                val productCode = parcel.readString() ?: ""
                val defaultRecipe = parcel.readString()
                val defaultAttr = parcel.readString()
                // The count written ahead of the nested list says how many child models to read,
                // and a null child throws because of the non-null assertion.
                val productSize = parcel.readInt()
                val productList = mutableListOf<PickupMenuProductModel>()
                for (index in 0 until productSize){
                    productList.add(parcel.readParcelable<PickupMenuProductModel>(PickupMenuProductModel::class.java.classLoader)!!)
                }
                val newFlag = parcel.readString()
                val isFavorite = parcel.readInt()
                // Reads the marker first and reads a value only when the marker is nonzero: for
                // example 1,0 gives false, 1,1 gives true and a single 0 gives null.
                val hasCustomize=if(parcel.readInt()==0) null else parcel.readInt()!=0
                val productStatus=parcel.readParcelable<ProductStatus>(PickupMenuProductModel::class.java.classLoader)
                val bffIsNew= parcel.readInt()
                return PickupMenuProductModel(
                    id,
                    productId,
                    name,
                    categoryName,
                    type,
                    defaultImage,
                    status,
                    stock,
                    sequence,
                    price,
                    productCode,
                    defaultRecipe,
                    defaultAttr,
                    productList,
                    newFlag,
                    isFavorite,
                    hasCustomize,
                    productStatus,
                    bffIsNew
                )
            }

            override fun newArray(size: Int): Array<PickupMenuProductModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns false when productStatus is absent, otherwise true only when its unavailable field
     * equals 0.
     */
    fun available(): Boolean {
        return if(productStatus==null) false else productStatus?.unavailable==0
    }

    fun isNew():Boolean{
        return 1==bffIsNew
    }

    /**
     * A stock of -1 is excluded, so 0 or -3 gives true, while -1 and 5 give false.
     */
    fun outOfInventory(): Boolean {
        return stock <= 0 && stock != -1
    }

    /**
     * True only when productStatus exists and its outOfShelf field equals 0, and stockAvailable
     * needs this together with available().
     */
    fun outOfShelf(): Boolean {
        return if(productStatus==null) false else productStatus?.outOfShelf==0
    }

    fun stockAvailable(): Boolean {
        return (available()&&outOfShelf())
    }

    /**
     * Leaves out defaultAttr, isFavorite, productStatus and bffIsNew.
     */
    override fun toString(): String {
        return "PickupMenuProductModel(id='$id', productId='$productId', name='$name', categoryName='$categoryName', type=$type, defaultImage='$defaultImage', status=$status, stock=$stock, sequence=$sequence, price=$price, productCode='$productCode', defaultRecipe=$defaultRecipe, products=$products, newFlag=$newFlag, hasCustomize=$hasCustomize)"
    }

    /**
     * Returns 1 when name, defaultImage, status, stock or products differ and 0 otherwise, so it
     * signals a match on those fields rather than an ordering, and it never returns a negative
     * value.
     */
    override fun compareTo(other: PickupMenuProductModel): Int {
        if(name != other.name || defaultImage != other.defaultImage || status != other.status ||
            stock != other.stock || products != other.products) {
            return 1
        }
        return 0
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(categoryName)
        parcel.writeInt(type)
        parcel.writeString(defaultImage)
        parcel.writeInt(status)
        parcel.writeInt(stock)
        parcel.writeInt(sequence)
        parcel.writeInt(price)
        parcel.writeString(productCode)
        parcel.writeString(defaultRecipe)
        parcel.writeString(defaultAttr)
        // The size prefix tells createFromParcel how many nested models follow.
        parcel.writeInt(products.size)
        for (index in products){
            parcel.writeParcelable(index,flags)
        }
        parcel.writeString(newFlag)
        parcel.writeInt(isFavorite)
        // null is written as a single 0; otherwise a 1 marker followed by the value
        parcel.writeInt(hasCustomize.let {
            if(it==null) 0 else { parcel.writeInt(1); if(it) 1 else 0 }
        })
        // A null productStatus is written as a null marker, which readParcelable turns back into
        // null.
        parcel.writeParcelable(productStatus,flags)
        parcel.writeInt(bffIsNew)

    }

}
