/*
 * Holds one cart line item for a cart request, with Gson names for JSON and Android Parcelable
 * support for passing it between components. The item can nest further items through subProducts
 * and addProductComb, so both the reading constructor and writeToParcel recurse through the same
 * companion CREATOR. Reading depends entirely on order: the private constructor must consume
 * values in exactly the sequence writeToParcel emits them, so adding or moving a field means
 * changing both in step.
 */
package com.jaldara.cn.drarovan.cart.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra

data class CartAddProduct(
    //老的cartProductId
    @SerializedName("oldCartProductId")
    val oldCartProductId: String? = null,
    //购物车商品id
    @SerializedName("cartProductId")
    val cartProductId: String? = null,
    //所属主商品的cartProductId
    @SerializedName("mainProductCartId")
    val mainProductCartId: String? = null,
    //活动ID
    @SerializedName("activityId")
    val activityId: String? = null,
    //活动类型
    @SerializedName("activityType")
    val activityType: String? = null,
    //活动名称
    @SerializedName("activityName")
    val activityName: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("bffTags")
    val bffTags: List<Int>? = null,
    //商品id
    @SerializedName("id")
    val id: String? = null,
    //商品sku
    @SerializedName("sku")
    val sku: String? = null,
    //商品所选择的规格
    @SerializedName("specId")
    val specId: String? = null,
    //商品所选择的规格所对应的sku
    @SerializedName("specSku")
    val specSku: String? = null,
    //商品所选规格名
    @SerializedName("specName")
    val specName: String? = null,
    @SerializedName("addExtra")
    val addExtra: List<AddExtra>? = null,
    @SerializedName("couponNo")
    val couponNo: String? = null,
    //加入购物车的数量
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("subProducts")
    val subProducts: List<CartAddProduct>? = null,
    //商品name
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isOptional")
    val isOptional: Boolean? = null,
    //单价
    @SerializedName("price")
    val price: Int? = null,
    //总价格
    @SerializedName("totalPrice")
    val totalPrice: Int? = null,
    //加购场景图
    @SerializedName("addCartScenePic")
    val addCartScenePic: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("comboId")
    val comboId: String? = null,
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("addProductComb")
    val addProductComb: List<CartAddProduct>? = null,
    @SerializedName("pickFlag")
    val pickFlag: Boolean? = null,
    @SerializedName("reqDirectDeliveryNum")
    val reqDirectDeliveryNum: Int? = null
) : Parcelable {
    // Rebuilds an instance by reading the fields in position order; Kotlin evaluates the arguments
    // left to right, so each nullable number is read as a presence flag, followed by its value
    // only when the flag is not 0.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // A nonzero flag for bffTags is followed by the element count and then that many ints;
            // the count sizes the list up front.
            val size: Int = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Each AddExtra is read back-to-back with no per-item marker, matching the loop in
            // writeToParcel that calls writeToParcel on every element.
            val size: Int = parcel.readInt()
            val list = ArrayList<AddExtra>(size)
            for (i in 0 until size) {
                list.add(AddExtra.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size: Int = parcel.readInt()
            val list = ArrayList<CartAddProduct>(size)
            for (i in 0 until size) {
                // Nested sub-products recurse through this same creator, so each child consumes
                // its full field sequence before the next child starts.
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes strings directly, since writeString accepts null, and prefixes every nullable number,
    // boolean and hand-written list with 0 for null or 1 for present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldCartProductId)
        parcel.writeString(cartProductId)
        parcel.writeString(mainProductCartId)
        parcel.writeString(activityId)
        parcel.writeString(activityType)
        parcel.writeString(activityName)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // For example, bffTags of [3, 7] writes 1, 2, 3, 7, while null writes only 0; an empty
        // list writes 1, 0 and reads back as empty rather than null.
        if (bffTags == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(bffTags.size)
            bffTags.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(id)
        parcel.writeString(sku)
        parcel.writeString(specId)
        parcel.writeString(specSku)
        parcel.writeString(specName)
        if (addExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addExtra.size)
            addExtra.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(couponNo)
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        if (subProducts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(subProducts.size)
            subProducts.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(name)

        if (isOptional == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The boolean is stored as the int 1 or 0, and the reader turns any nonzero value back
            // into true.
            parcel.writeInt(if (isOptional) 1 else 0)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPrice)
        }
        parcel.writeString(addCartScenePic)
        parcel.writeString(uuid)
        parcel.writeString(comboId)
        parcel.writeString(groupName)
        // Unlike subProducts, this list uses the platform typed-list format: a count, or -1 for
        // null, then a presence marker per item, which is why the reader uses createTypedArrayList
        // instead of a manual loop.
        parcel.writeTypedList(addProductComb)
        if (pickFlag == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (pickFlag) 1 else 0) }
        if (reqDirectDeliveryNum == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(reqDirectDeliveryNum) }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static field that Android looks up when
    // unparcelling, and the constructor also calls it for nested lists.
    companion object CREATOR : Parcelable.Creator<CartAddProduct> {
        override fun createFromParcel(parcel: Parcel): CartAddProduct {
            return CartAddProduct(parcel)
        }

        override fun newArray(size: Int): Array<CartAddProduct?> {
            return arrayOfNulls(size)
        }
    }
}
