/*
 * Bundles the main and sub products of a promotion add-to-cart request with store, scheduling,
 * delivery and cart-context details, named for Gson and parcelled by hand. writeToParcel writes
 * each field in declaration order, and createFromParcel must read them in that same order, because
 * a Parcel holds no field names. Required lists are written as a count followed by their elements,
 * while optional values and lists first write a 0 or 1 presence flag. Nested records delegate to
 * their own writeToParcel and creators, so their formats must also stay symmetric.
 */
package com.jaldara.cn.drarovan.cart.model.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class CartPromotionProductAddToCartRequest(
        @SerializedName("main_products")
        val mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
        @SerializedName("sub_products")
        val subProducts: List<CartPromotionAddToCartRequestSubProduct>,
        @SerializedName("store_id")
        val storeId: String,
        @SerializedName("reserve_order")
        val reserveOrder: Int?,
        @SerializedName("expect_date")
        val expectDate: String?,
        @SerializedName("plus_type")
        val plusType: Boolean? = null,
        @SerializedName("delivery_provider")
        val deliveryProvider: Int? = null,
        @SerializedName("srkit_info")
        val srKitInfo: SrKitInfoRequest? = null,
        @SerializedName("current_cart_products")
        val currentCartProducts:List<CartProductAndCouponInfo>? = null,
        @SerializedName("last_order_lines")
        val lastOrderLines: List<LastOrderLines>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no null flag here: both product lists are non-null, so a size of zero stands
        // for an empty list.
        parcel.writeInt(mainProducts.size)
        for (i in 0 until mainProducts.size) {
            mainProducts[i].writeToParcel(parcel, flags)
        }
        parcel.writeInt(subProducts.size)
        for (i in 0 until subProducts.size) {
            subProducts[i].writeToParcel(parcel, flags)
        }
        // storeId is non-null, and the reader asserts the string back with !!.
        parcel.writeString(storeId)
        if (reserveOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reserveOrder)
        }
        parcel.writeString(expectDate)
        if (plusType == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after the flag: true becomes 1,1, false becomes 1,0,
            // and null is just 0. The reader maps any nonzero second int to true.
            parcel.writeInt(if (plusType) 1 else 0)
        }
        if (deliveryProvider == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryProvider)
        }
        if (srKitInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested request writes its fields inline, right after the flag, with no length
            // prefix.
            srKitInfo.writeToParcel(parcel,flags)
        }
        if (currentCartProducts == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Each optional list writes flag, size, then elements, so an empty list writes 1,0 and
            // reads back as an empty ArrayList rather than null.
            parcel.writeInt(currentCartProducts.size)
            currentCartProducts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (lastOrderLines == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lastOrderLines.size)
            lastOrderLines.forEach{
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartPromotionProductAddToCartRequest> {
        override fun createFromParcel(parcel: Parcel): CartPromotionProductAddToCartRequest {
            // Arguments are evaluated in the written order, each reading from the parcel's current
            // position, so reordering them would misalign every later field.
            return CartPromotionProductAddToCartRequest(
                    mainProducts = (0 until parcel.readInt()).map { parcelableCreator<CartPromotionAddToCartRequestMainProduct>().createFromParcel(parcel) },
                    subProducts = (0 until parcel.readInt()).map { CartPromotionAddToCartRequestSubProduct.createFromParcel(parcel) },
                    storeId = parcel.readString()!!,
                    reserveOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                    expectDate = parcel.readString(),
                    plusType = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    deliveryProvider = if (parcel.readInt() == 0) null else parcel.readInt(),
                    srKitInfo = if (parcel.readInt() == 0) null else parcelableCreator<SrKitInfoRequest>().createFromParcel(parcel),
                    currentCartProducts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        (0 until size).map { parcelableCreator<CartProductAndCouponInfo>().createFromParcel(parcel) }.toCollection(java.util.ArrayList())
                    },
                    lastOrderLines = if (parcel.readInt() == 0) null else {
                        // The size int is read only after a nonzero flag, matching the writer.
                        val size = parcel.readInt()
                        (0 until size).map{LastOrderLines.createFromParcel(parcel)}.toCollection(java.util.ArrayList())
                    }
            )
        }

        /**
         * Gives the platform a null-filled array of the requested size for bulk parcel reads.
         */
        override fun newArray(size: Int): Array<CartPromotionProductAddToCartRequest?> {
            return arrayOfNulls(size)
        }
    }
}
