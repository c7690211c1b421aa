/*
 * Holds one product's customization choices and turns them into request bodies for a plain add, a
 * group-order add, and updates to an existing cart line for regular and group orders, plus a
 * CartAddProduct built from an AddCartProduct. Both add paths wrap this product as a one-item list
 * through the private converter. The update paths take the cart line's ids from the given cart
 * product, sending an empty string where they are null. They take spec, quantity and add-ins from
 * this data. Being Parcelable, it can be passed between Android components.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.parcelize.Parcelize

/**
 * 客制化数据
 */
@Parcelize
data class CustomizeData(
    val id: String,
    val recipeText: String,
    val specId: String,
    val sku: String,
    val specSku: String,
    val specPrice: Int,
    val qty: Int,
    val orderCanPlace: Int,
    val addInList: List<DeliveryAddExtra>
) : Parcelable {

    /**
     * Copies every field except recipeText and orderCanPlace into the line item, attaching the
     * given promotion, which may be null.
     */
    private fun toDeliveryAddProduct(promotion: ProductPromotion?): DeliveryAddProduct {
        return DeliveryAddProduct(
            id,
            specId,
            sku,
            specSku,
            specPrice,
            qty,
            addInList,
            promotion
        )
    }

    /**
     * Activity id, type and name, product type and tags come from the given product. Ids, sku,
     * spec, quantity and add-ins come from this data, with each add-in converted to its add-extra
     * model. The remaining positions are passed as null.
     */
    fun convertToCartAddProduct(cartId: String? = null, product: AddCartProduct): CartAddProduct {
        return CartAddProduct(
            null,
            cartId,
            null,
            product.activityId,
            product.activityType,
            product.activityName,
            product.type,
            product.bffTags,
            id,
            sku,
            specId,
            specSku,
            null,
            addInList.map { it.convertToAddExtraModel() },
            null,
            qty,
            null
        )
    }

    /**
     * Store id and plus flag are read from the store model; coupons, reserve-order type, kit info
     * and current cart products pass straight into the body.
     */
    fun toAddProductReq(
        model: DeliveryStoreModel?,
        coupons: List<String>,
        orderType: Int?,
        promotion: ProductPromotion? = null,
        srKitInfo: SrKitInfoRequest? = null,
        cartProductInfos: List<CartProductAndCouponInfo>? = null,
        membershipId: Int?,
        remark: String?
    ): DeliveryAddProductBody {
        // A null store model sends an empty store id rather than leaving the field out.
        // The body has no membership id or remark field; those two are not sent.
        return DeliveryAddProductBody(
            storeId = model?.id ?: "",
            products = listOf(toDeliveryAddProduct(promotion)),
            selectedCoupons = coupons,
            plusType = model?.isPlus.toBooleanOrFalse(),
            reserveOrder = orderType,
            srKitInfo = srKitInfo,
            currentCartProducts = cartProductInfos
        )
    }

    /**
     * Unlike the regular add, the caller supplies the store id and plus flag directly, and no
     * coupons or reserve type are sent.
     */
    fun toGroupAddProductReq(
        storeId: String,
        isPlus: Boolean,
        groupOrderId: String,
        promotion: ProductPromotion? = null
    ): DeliveryGroupAddProductBody {
        return DeliveryGroupAddProductBody(
            storeId = storeId,
            groupOrderId = groupOrderId,
            products = listOf(toDeliveryAddProduct(promotion)),
            plusType = isPlus
        )
    }

    /**
     * The promotion is copied from the cart entry, not from this data, and unlike the regular
     * update no spec name or spec price is sent.
     */
    fun toGroupUpdateProductReq(
        storeId: String,
        isPlus: Boolean,
        groupOrderId: String,
        product: DeliveryProductInCart
    ): DeliveryGroupUpdateProductBody {
        return DeliveryGroupUpdateProductBody(
            storeId,
            cartProductId = product.cartProductId ?: "",
            id = product.id ?: "",
            sku = sku,
            specId = specId,
            specSku = specSku,
            qty = qty,
            productPromotion = product.productPromotion,
            addExtra = addInList,
            groupOrderId = groupOrderId,
            plusType = isPlus
        )
    }

    /**
     * The promotion is rebuilt from the cart product's activity id and activity type.
     */
    fun toUpdateProductReq(
        model: DeliveryStoreModel?,
        product: CartProduct,
        orderType: Int?,
        coupons: List<String>? = null,
        srKitInfo: SrKitInfoRequest? = null,
        membershipId: Int?,
        remark: String?
    ): DeliveryUpdateProductBody {
        return DeliveryUpdateProductBody(
            // The body has no coupon, membership id or remark field; those are not sent. The
            // recipe text goes out as the spec name.
            storeId = model?.id ?: "",
            cartProductId = product.cartProductId ?: "",
            id = product.id ?: "",
            sku = sku,
            specId = specId,
            specSku = specSku,
            specName = recipeText,
            qty = qty,
            productPromotion = ProductPromotion(product.activityId, product.activityType),
            addExtra = addInList,
            specPrice = specPrice,
            reserveOrder = orderType,
            plusType = model?.isPlus.toBooleanOrFalse(),
            srKitInfo = srKitInfo
        )
    }

}
