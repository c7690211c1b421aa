/*
 * Sends group-order cart changes through DeliveryGroupApi, tagging every request with the
 * groupOrderId fixed at construction. Each method builds one request body from the store model,
 * the product or cart item and the reserve type. It then runs the API call inside requestData and
 * returns the resulting DeliveryGroupCart. A null store model gives an empty store id.
 */
package delivery.product.delegate

import app.common.request.requestData
import app.delivery.api.group.DeliveryGroupApi
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupUpdateProductBody
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

class DeliveryGroupOrderProductDelegate(val groupOrderId: String, val modDataManager: DeliveryGroupApi) : CartProductActions<DeliveryGroupCart?> {
    
    override suspend fun addProductToCart(model: DeliveryStoreModel?, orderProduct: DeliveryAddProduct, reserveType: Int?, srKitInfo: SrKitInfoRequest?, cartInfoByStore: List<CartProductAndCouponInfo>?, eventType: Int?, source: String): DeliveryGroupCart? {
        // The single product is wrapped in a list. The store's isPlus goes through
        // toBooleanOrFalse before becoming the body's flag.
        val request = DeliveryGroupAddProductBody(model?.id ?: "", groupOrderId, listOf(orderProduct), model?.isPlus.toBooleanOrFalse(), reserveType)
        return requestData(block = {
            modDataManager.addGroupProductAsync(request)
        })
    }

    override suspend fun updateProductCustomization(model: DeliveryStoreModel?, cart: DeliveryProductInCart?, customizationAttribute: CustomizationAttribute, srKitInfo: SrKitInfoRequest?, reserveType: Int?, source: String, eventType: Int?): DeliveryGroupCart? {
        // Without a cart item there are no ids to update, so null is returned and no request is
        // sent.
        cart ?: return null
        // Missing cart ids, sku and specSku become empty strings. Quantity, spec and extras come
        // from the new customization, while productPromotion is carried over from the existing
        // cart item.
        val request = DeliveryGroupUpdateProductBody(model?.id ?: "", cart.cartProductId ?: "", cart.id ?: "", customizationAttribute.sku ?: "", customizationAttribute.specId, customizationAttribute.specSku ?: "", customizationAttribute.qty, cart.productPromotion, customizationAttribute.addExtras, groupOrderId, model?.isPlus.toBooleanOrFalse(), reserveType)
        return requestData(block = {
            modDataManager.updateGroupProductAsync(request)
        })
    }

}
