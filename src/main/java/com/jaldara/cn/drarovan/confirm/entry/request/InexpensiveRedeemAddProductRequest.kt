/*
 * Bundles a store id, a list of groups and several optional cart and order fields into one request
 * object. Gson maps it to snake_case JSON keys, and Android can pass it between components as a
 * Parcelable. writeToParcel and the CREATOR's createFromParcel must handle the same fields in the
 * same order. Each nullable value gets an int flag (0 for null, 1 for present) before its data,
 * and each list of parcelables gets its size before its items. Nested groups, kit info and cart
 * products write and read themselves through their own writeToParcel and CREATOR.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * The last three properties default to null, so callers may leave them out.
 */
class InexpensiveRedeemAddProductRequest(
        @SerializedName("store_id") val storeId: String,
        @SerializedName("groups") val groups: List<InexpensiveRedeemAddGroup>,
        @SerializedName("reserve_order") val reserveOrder: Int?,
        @SerializedName("expect_date") val expectDate: String?,
        @SerializedName("batch_remove_cart_product_ids") val batchRemoveCartProductIds: List<String>? = null,
        @SerializedName("srkit_info") val srKitInfo: SrKitInfoRequest? = null,
        @SerializedName("current_cart_products") val currentCartProducts: List<CartProductAndCouponInfo>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InexpensiveRedeemAddProductRequest> = object : Parcelable.Creator<InexpensiveRedeemAddProductRequest> {
            // Reads in exactly the order writeToParcel writes; the !! on the store id holds
            // because a non-null string was always written for it.
            override fun createFromParcel(source: Parcel): InexpensiveRedeemAddProductRequest = InexpensiveRedeemAddProductRequest(
                    source.readString()!!,
                    source.readInt().let { size ->
                        ArrayList<InexpensiveRedeemAddGroup>(size).apply {
                            repeat(size) { add(InexpensiveRedeemAddGroup.CREATOR.createFromParcel(source)) }
                        }
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.createStringArrayList(),
                    if (source.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(source),
                    // A leading 0 marks a null list, otherwise the size and the items follow
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<CartProductAndCouponInfo>(size).apply {
                            repeat(size) { add(CartProductAndCouponInfo.CREATOR.createFromParcel(source)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<InexpensiveRedeemAddProductRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(storeId)
        writeInt(groups.size)
        groups.forEach { it.writeToParcel(dest, flags) }
        if (reserveOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(reserveOrder)
        }
        writeString(expectDate)
        // writeStringList encodes null by itself, which matches createStringArrayList on the read
        // side.
        writeStringList(batchRemoveCartProductIds)
        if (srKitInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            srKitInfo.writeToParcel(dest, flags)
        }
        if (currentCartProducts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentCartProducts.size)
            currentCartProducts.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
