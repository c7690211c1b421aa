/*
 * Carries a request that adds products to a pickup cart for one store, using Gson names for the
 * JSON body and Android Parcelable so it can pass between components. The parcel constructor and
 * writeToParcel must stay in step field by field, because each reads exactly what the other writes
 * and in the same order. The CREATOR companion sends all unparcelling through that constructor.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

data class PickupAddProductRequest(
        @SerializedName("store_id")
        val storeId: String,
        val products: List<PickupAddProduct>,
        val selectedCoupons: List<String> = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getAvailableCouponCodes()?: emptyList(),
        @SerializedName("reserve_order")
        var reserveOrder: Int? = null,
        @SerializedName("expect_date")
        var expectDate: String? = null,
        @SerializedName("srkit_info")
        val srKitInfo: SrKitInfoRequest? = null,
        @SerializedName("current_cart_products")
        var currentCartProducts: List<CartProductAndCouponInfo>? = null
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, which keeps the reads aligned with the write
     * order. Products come back through PickupAddProduct.CREATOR because they were written without
     * a class name.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { PickupAddProduct.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(PickupAddProductRequest::class.java.classLoader),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<CartProductAndCouponInfo>(PickupAddProductRequest::class.java.classLoader)!!
            })

    override fun toString(): String {
        return "PickupAddProductRequest(store_id='$storeId', products=$products)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(selectedCoupons)
        parcel.writeInt(if(reserveOrder == null) 0 else 1)
        reserveOrder?.let { parcel.writeInt(it) }
        parcel.writeString(expectDate)
        parcel.writeParcelable(srKitInfo, flags)
        parcel.writeInt(if(currentCartProducts == null) 0 else 1)
        currentCartProducts?.let { cartProducts ->
            parcel.writeInt(cartProducts.size)
            cartProducts.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupAddProductRequest> {
        override fun createFromParcel(parcel: Parcel): PickupAddProductRequest {
            return PickupAddProductRequest(parcel)
        }

        override fun newArray(size: Int): Array<PickupAddProductRequest?> {
            return arrayOfNulls(size)
        }
    }
}
