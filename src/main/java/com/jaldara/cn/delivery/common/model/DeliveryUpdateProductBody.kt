/*
 * Holds a Parcelable request body for updating a cart product, serialized by Gson under the
 * snake_case keys in the annotations. Its three conversion methods turn it into add-to-cart
 * request models. Each of them replaces a null qty with 1 and a null addExtra with an empty list,
 * and rebuilds each extra item by item. Only reserveOrder and expectDate are var, so they are the
 * only fields that can be changed after construction.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.parcelize.Parcelize

/**
 * 更新购物车商品的请求 model
 */
@Parcelize
data class DeliveryUpdateProductBody(
        @field:SerializedName("store_id")
        val storeId: String,
        @field:SerializedName("cart_product_id")
        val cartProductId: String,
        @field:SerializedName("id")
        val id: String,
        /**
         * product skuId
         */
        @field:SerializedName("sku")
        val sku: String,
        @field:SerializedName("spec_id")
        val specId: String?,
        @field:SerializedName("spec_sku")
        val specSku: String,
        @field:SerializedName("spec_name")
        val specName: String,
        @field:SerializedName("qty")
        val qty: Int?,
        @field:SerializedName("productPromotion")
        val productPromotion: ProductPromotion? = null,
        @field:SerializedName("add_extra")
        val addExtra: List<DeliveryAddExtra>?,

        @field:SerializedName("spec_price")
        val specPrice: Int = 0,

        @field:SerializedName("reserve_order")
        var reserveOrder: Int?=null,

        @field:SerializedName("expect_date")
        var expectDate: String?=null,

        /**
         * @default false
         */
        @field:SerializedName("plus_type")
        val plusType: Boolean = false,

        @field:SerializedName("batch_remove_cart_product_ids")
        val batchRemoveCartProductIds: List<String>? = null,
        @field:SerializedName("delivery_provider")
        val deliveryProvider: Int? = null,

        @field:SerializedName("srkit_info")
        val srKitInfo: SrKitInfoRequest? = null,

        @field:SerializedName("last_order_lines")
        val lastOrderLines: List<LastOrderLines>? = null,
) : Parcelable {
    // Builds a CartAddProduct from the product identity fields, turning each DeliveryAddExtra into
    // an AddExtra with the same id, extraSku and qty. The four parameters pass through unchanged,
    // with defaultReqDirectDeliveryNum landing in reqDirectDeliveryNum. Fields such as storeId,
    // cartProductId, productPromotion and specPrice are not carried over. For example, qty null
    // and addExtra null give qty 1 and an empty extras list.
    fun convertToCartAddProduct(
            defaultReqDirectDeliveryNum: Int? = null,
            pickFlag: Boolean? = null,
            type: Int? = null,
            isOptional: Boolean? = null,
    ) = CartAddProduct(
                    type = type,
                    isOptional = isOptional,
                    id = id,
                    specId = specId,
                    sku = sku,
                    specSku = specSku,
            qty = qty ?: 1,
            addExtra = addExtra?.map { item ->
                AddExtra(
                        id = item.id,
                        extraSku = item.extraSku,
                        qty = item.qty
                )
            } ?: listOf(),
                    pickFlag = pickFlag,
                    reqDirectDeliveryNum = defaultReqDirectDeliveryNum,

            )

    // Builds a DeliveryAddProduct with no price, copying each extra into a new DeliveryAddExtra
    // rather than reusing the existing instances.
    fun toDeliveryAddToCart() = DeliveryAddProduct(
            id = id,
            specId = specId,
            sku = sku,
            specSku = specSku,
            qty = qty ?: 1,
            addExtra = addExtra?.map { item ->
                DeliveryAddExtra(
                        id = item.id,
                        extraSku = item.extraSku,
                        qty = item.qty
                )
            } ?: listOf())

    // Same mapping as toDeliveryAddToCart but also sets price from specPrice, which is 0 when the
    // caller never supplied it.
    fun toDeliveryAddToCartWithPrice() = DeliveryAddProduct(
            id = id,
            specId = specId,
            sku = sku,
            specSku = specSku,
            qty = qty ?: 1,
            addExtra = addExtra?.map { item ->
                DeliveryAddExtra(
                        id = item.id,
                        extraSku = item.extraSku,
                        qty = item.qty
                )
            } ?: listOf(), price=specPrice)
}
