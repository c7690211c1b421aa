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
 * last three parameters have no default and must always be passed, even as null.
 */
fun DeliveryProductInCart.fromDeliveryProductInCart(
    model: DeliveryStoreModel?,
    overrideQuantity: Int? = null,
    overrideSource: String? = null,
    addExtras: List<DeliveryAddExtra>? = null,
    newSku: String = this.sku ?: "",
    newSpecSku: String = this.specSku ?: "",
    newSpeckName: String = this.specName ?: "",
    formulaPrice: Int = this.specPrice.intOrZero(),
    formulaProductTags: List<String>? = null,
    srKitInfo: SrKitInfoRequest? = null,
    purchaseLimitation: Int?,
    index: Int?,
    beforeSubmitErrorCode: String?,
): DeliveryUpdateProductBody = DeliveryUpdateProductBody(
    storeId = model?.id ?: "",
    cartProductId = this.cartProductId ?: "",
    productSku = this.id ?: "",
    skuId = newSku,
    skuName = overrideSource,
    specId = newSpecSku,
    specName = newSpeckName,
    quantity = overrideQuantity,
    promotion = this.productPromotion,
    extras = addExtras,
    productPrice = formulaPrice,
    sortIndex = index,
    source = beforeSubmitErrorCode,
    isPlus = model?.isPlus.toBooleanOrFalse(),
    productTags = formulaProductTags,
    purchaseLimitation = purchaseLimitation,
    srKitInfo = srKitInfo
)

/**
 * Same mapping for a CartProduct, except that promotion is built from its activityId and
 * activityType instead of being taken from the item.
 */
fun CartProduct.fromCartProduct(
    model: DeliveryStoreModel?,
    overrideQuantity: Int? = null,
    overrideSource: String? = null,
    addExtras: List<DeliveryAddExtra>? = null,
    newSku: String = this.sku ?: "",
    newSpecSku: String = this.specSku ?: "",
    newSpeckName: String = this.specName ?: "",
    formulaPrice: Int = this.specPrice.intOrZero(),
    formulaProductTags: List<String>? = null,
    srKitInfo: SrKitInfoRequest? = null,
    purchaseLimitation: Int?,
    index: Int?,
    beforeSubmitErrorCode: String?,
): DeliveryUpdateProductBody = DeliveryUpdateProductBody(
    storeId = model?.id ?: "",
    cartProductId = this.cartProductId ?: "",
    productSku = this.id ?: "",
    skuId = newSku,
    skuName = overrideSource,
    specId = newSpecSku,
    specName = newSpeckName,
    quantity = overrideQuantity,
    promotion = ProductPromotion(this.activityId, this.activityType),
    extras = addExtras,
    productPrice = formulaPrice,
    sortIndex = index,
    source = beforeSubmitErrorCode,
    isPlus = model?.isPlus.toBooleanOrFalse(),
    productTags = formulaProductTags,
    purchaseLimitation = purchaseLimitation,
    srKitInfo = srKitInfo
)
