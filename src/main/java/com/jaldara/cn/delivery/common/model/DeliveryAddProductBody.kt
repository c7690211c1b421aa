/*
 * Defines the request body for adding delivery products to a cart. It carries the store, the
 * product lines, coupon codes and optional order details, with JSON keys set by Gson annotations.
 * It is also Parcelable: writeToParcel writes each field in a fixed order and CREATOR reads them
 * back in that same order, so any new or reordered field must change both sides together. Equality
 * and hashing look only at the product list.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

/**
 * When selectedCoupons is not passed, it is filled at construction from the coupon service found
 * through ServiceLocator, or with an empty list if that service is absent. createFromParcel always
 * passes the parceled list, so a restored body keeps its coupons instead of asking the service
 * again.
 */
data class DeliveryAddProductBody(
        @SerializedName("store_id") val storeId: String,
        val products: List<DeliveryAddProduct>,
        val selectedCoupons: List<String> = (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service") as AppServiceApi?)?.couponService?.getRedeemedCouponCodes() ?: emptyList(),
        @SerializedName("reserve_order") var reserveOrder: Int? = null,
        @SerializedName("expect_date") var expectDate: String? = null,
        @SerializedName("plus_type") val plusType: Boolean = false,
        @SerializedName("delivery_provider") val deliveryProvider: Int? = null,
        @SerializedName("srkit_info") var srKitInfo: SrKitInfoRequest? = null,
        @SerializedName("current_cart_products") val currentCartProducts: List<CartProductAndCouponInfo>? = null,
        @SerializedName("last_order_lines") val lastOrderLines: List<LastOrderLines?>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<DeliveryAddProductBody> {
                    // Reads fields in exactly the order writeToParcel writes them. Each nullable
                    // Int is a presence flag, followed by the value only when the flag is nonzero.
                    override fun createFromParcel(parcel: Parcel): DeliveryAddProductBody =
                            DeliveryAddProductBody(
                                    parcel.readString()!!,
                                    parcel.readInt().let { size ->
                                        ArrayList<DeliveryAddProduct>(size).apply {
                                            // Products are stored inline without a class name, so
                                            // they are rebuilt directly through
                                            // DeliveryAddProduct.CREATOR, matching the per-item
                                            // writeToParcel call.
                                            repeat(size) { add(DeliveryAddProduct.CREATOR.createFromParcel(parcel)) }
                                        }
                                    },
                                    parcel.createStringArrayList()!!,
                                    if (parcel.readInt() != 0) parcel.readInt() else null,
                                    parcel.readString(),
                                    parcel.readInt() != 0,
                                    if (parcel.readInt() != 0) parcel.readInt() else null,
                                    parcel.readParcelable(DeliveryAddProductBody::class.java.classLoader),
                                    if (parcel.readInt() != 0) parcel.readInt().let { size ->
                                        ArrayList<CartProductAndCouponInfo?>(size).apply {
                                            repeat(size) { add(parcel.readParcelable(DeliveryAddProductBody::class.java.classLoader)) }
                                        } as List<CartProductAndCouponInfo>
                                    } else null,
                                    if (parcel.readInt() != 0) parcel.readInt().let { size ->
                                        ArrayList<LastOrderLines?>(size).apply {
                                            repeat(size) { add(parcel.readParcelable(DeliveryAddProductBody::class.java.classLoader)) }
                                        }
                                    } else null)

                    override fun newArray(size: Int): Array<DeliveryAddProductBody?> =
                            arrayOfNulls(size)
                }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(storeId)
            writeInt(products.size)
            products.forEach { it.writeToParcel(this, flags) }
            writeStringList(selectedCoupons)
            // For reserveOrder 3 this writes 1 then 3. For null it writes only 0, and the reader
            // then skips the value read.
            reserveOrder?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(expectDate)
            writeInt(if (plusType) 1 else 0)
            deliveryProvider?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeParcelable(srKitInfo, flags)
            // The leading flag keeps null and empty apart: null writes 0, an empty list writes 1
            // then size 0, and a two-item list writes 1, 2 and then two parcelables.
            currentCartProducts?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { product -> writeParcelable(product, flags) }
            } ?: writeInt(0)
            lastOrderLines?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { line -> writeParcelable(line, flags) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Hashes only products so it stays consistent with equals, which ignores every other field.
     */
    override fun hashCode(): Int {
        return products.hashCode()
    }

    /**
     * Two bodies with equal product lists compare equal even when store, coupons or delivery
     * options differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DeliveryAddProductBody) return false

        if (products != other.products) return false

        return true
    }

}
