package app.delivery.geo

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.common.model.ProductPromotion
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Builds an update body from a cart item. A missing store or item id becomes an empty string. Sku,
 * spec name and price default to the item's own values, so callers pass only what changes. The
 * last three parameters (delivery provider, reserve order, expect date sent as source) have no
 * default and must always be passed, even as null.
 */
fun DeliveryProductInCart.fromDeliveryProductInCart(
    deliveryStore: DeliveryStoreModel?,
    qty: Int? = null,
    specId: String? = null,
    addExtras: List<DeliveryAddExtra>? = null,
    sku: String = this.sku ?: "",
    specSku: String = this.specSku ?: "",
    specName: String = this.specName ?: "",
    specPrice: Int = this.specPrice.intOrZero(),
    batchRemoveCartProductIds: List<String>? = null,
    srKitInfo: SrKitInfoRequest? = null,
    reserveType: Int?,
    reserveOrder: Int?,
    source: String?,
): DeliveryUpdateProductBody = DeliveryUpdateProductBody(
    storeId = deliveryStore?.id ?: "",
    cartProductId = this.cartProductId ?: "",
    id = this.id ?: "",
    sku = sku,
    specId = specId,
    specSku = specSku,
    specName = specName,
    qty = qty,
    productPromotion = this.productPromotion,
    addExtra = addExtras,
    specPrice = specPrice,
    reserveOrder = reserveOrder,
    expectDate = source,
    plusType = deliveryStore?.isPlus.toBooleanOrFalse(),
    batchRemoveCartProductIds = batchRemoveCartProductIds,
    deliveryProvider = reserveType,
    srKitInfo = srKitInfo
)

/**
 * Same mapping for a CartProduct, except that promotion is built from its activityId and
 * activityType instead of being taken from the item.
 */
fun CartProduct.fromCartProduct(
    deliveryStore: DeliveryStoreModel?,
    qty: Int? = null,
    specId: String? = null,
    addExtras: List<DeliveryAddExtra>? = null,
    sku: String = this.sku ?: "",
    specSku: String = this.specSku ?: "",
    specName: String = this.specName ?: "",
    specPrice: Int = this.specPrice.intOrZero(),
    batchRemoveCartProductIds: List<String>? = null,
    srKitInfo: SrKitInfoRequest? = null,
    reserveType: Int?,
    reserveOrder: Int?,
    source: String?,
): DeliveryUpdateProductBody = DeliveryUpdateProductBody(
    storeId = deliveryStore?.id ?: "",
    cartProductId = this.cartProductId ?: "",
    id = this.id ?: "",
    sku = sku,
    specId = specId,
    specSku = specSku,
    specName = specName,
    qty = qty,
    productPromotion = ProductPromotion(this.activityId, this.activityType),
    addExtra = addExtras,
    specPrice = specPrice,
    reserveOrder = reserveOrder,
    expectDate = source,
    plusType = deliveryStore?.isPlus.toBooleanOrFalse(),
    batchRemoveCartProductIds = batchRemoveCartProductIds,
    deliveryProvider = reserveType,
    srKitInfo = srKitInfo
)
