/*
 * Builds a PickupUpdateProductRequest for changing one cart line, from either a CartProduct or a
 * PickupProductInCart. The two builders fill the same fields in the same way, and only the
 * sub-product list differs. The first builder takes cart product ids directly. The second reads
 * them from the sub-products. A null id or cartProductId becomes "" instead of failing. The sku
 * and specSku defaults are read from the receiver at each call, so a caller changes the variant
 * only by passing newSku or newSpecSku.
 */
package app.pickup.cart.ext

import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.common.entry.ProductPromotion

/**
 * promotion has no default, so every caller must pass it explicitly, even as null.
 */
fun CartProduct.newUpdateRequest(
        dataManager: MopDataManager,
        quantity: Int? = null,
        storeId: String? = null,
        extras: List<AddExtra>? = null,
        promotion: ProductPromotion?,
        newSku: String = sku ?: "",
        newSpecSku: String = specSku ?: "",
        subCartProductIds: List<String>? = null,
        srKitInfo: SrKitInfoRequest? = null,
        count: Int ? = null,
        note: String? = null): PickupUpdateProductRequest {
    return PickupUpdateProductRequest(
            id = id ?: "",
            store_id = dataManager.getLanguage(),
            spec_id = storeId,
            cart_product_id = cartProductId ?: "",
            sku = newSku,
            spec_sku = newSpecSku,
            qty = quantity,
            addExtra = extras,
            productPromotion = promotion,
            batchRemoveCartProductIds = subCartProductIds,
            srKitInfo = srKitInfo
    )
}

/**
 * A null subCartProducts list stays null in the request.
 */
fun PickupProductInCart.newUpdateRequestFromCart(
        dataManager: MopDataManager,
        quantity: Int? = null,
        storeId: String? = null,
        extras: List<AddExtra>? = null,
        promotion: ProductPromotion?,
        newSku: String = sku ?: "",
        newSpecSku: String = specSku ?: "",
        subCartProducts: List<PickupProductInCart>? = null,
        srKitInfo: SrKitInfoRequest? = null,
        count: Int? = null,
        note: String? = null): PickupUpdateProductRequest {
    return PickupUpdateProductRequest(
            id = id ?: "",
            store_id = dataManager.getLanguage(),
            spec_id = storeId,
            cart_product_id = cartProductId ?: "",
            sku = newSku,
            spec_sku = newSpecSku,
            qty = quantity,
            addExtra = extras,
            productPromotion = promotion,
            batchRemoveCartProductIds = subCartProducts?.map { it.cartProductId ?: "" },
            srKitInfo = srKitInfo
    )
}
