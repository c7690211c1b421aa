/*
 * Builds request bodies for adding products to a delivery cart and updating products in it. Add
 * bodies wrap one product with the store id, the plus flag and the reserve type, which is sent as
 * deliveryProvider. Update bodies come from either an in-cart item or a CartProduct. They are made
 * through the fromDeliveryProductInCart and fromCartProduct extensions, which receive the same
 * customization fields. The factory keeps no state, so one instance can serve any number of calls.
 */
package delivery.product.delegate

import app.delivery.geo.fromCartProduct
import app.delivery.geo.fromDeliveryProductInCart
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class DeliveryRequestBodyFactory {
    
    /**
     * A null store model gives storeId "" and passes null isPlus to toBooleanOrFalse. For example,
     * model null with reserveType 2 gives a body with an empty store, one product and
     * deliveryProvider 2.
     */
    fun createAddProductBody(model: DeliveryStoreModel?, product: DeliveryAddProduct, reserveType: Int?): DeliveryAddProductBody {
        return DeliveryAddProductBody(
            storeId = model?.id ?: "",
            products = listOf(product),
            plusType = model?.isPlus.toBooleanOrFalse(),
            deliveryProvider = reserveType
        )
    }
    
    /**
     * This builds exactly the same body as createAddProductBody, field for field, from the same
     * three inputs.
     */
    fun createDefaultAddProductBody(model: DeliveryStoreModel?, product: DeliveryAddProduct, reserveType: Int?): DeliveryAddProductBody {
        return DeliveryAddProductBody(
            storeId = model?.id ?: "",
            products = listOf(product),
            plusType = model?.isPlus.toBooleanOrFalse(),
            deliveryProvider = reserveType
        )
    }
    
    /**
     * A null cart returns null instead of a body. Null sku and specSku become "", and specPrice
     * goes through intOrZero, so the extension always receives non-null strings and an Int price.
     */
    fun createUpdateBodyFromCart(model: DeliveryStoreModel?, cart: DeliveryProductInCart?, customizationAttribute: CustomizationAttribute, reserveType: Int?, reserveOrder: Int?, productIconSource: String?): DeliveryUpdateProductBody? {
        return cart?.fromDeliveryProductInCart(
            deliveryStore = model,
            qty = customizationAttribute.qty,
            specId = customizationAttribute.specId,
            addExtras = customizationAttribute.addExtras,
            sku = customizationAttribute.sku ?: "",
            specSku = customizationAttribute.specSku ?: "",
            specPrice = customizationAttribute.specPrice.intOrZero(),
            reserveType = reserveType,
            reserveOrder = reserveOrder,
            source = productIconSource
        )
    }
    
    /**
     * This is the same mapping as createUpdateBodyFromCart, but it starts from a CartProduct. A
     * null product likewise returns null.
     */
    fun createUpdateBodyFromCartProduct(model: DeliveryStoreModel?, product: CartProduct?, customizationAttribute: CustomizationAttribute, reserveType: Int?, reserveOrder: Int?, productIconSource: String?): DeliveryUpdateProductBody? {
        return product?.fromCartProduct(
            deliveryStore = model,
            qty = customizationAttribute.qty,
            specId = customizationAttribute.specId,
            addExtras = customizationAttribute.addExtras,
            sku = customizationAttribute.sku ?: "",
            specSku = customizationAttribute.specSku ?: "",
            specPrice = customizationAttribute.specPrice.intOrZero(),
            reserveType = reserveType,
            reserveOrder = reserveOrder,
            source = productIconSource
        )
    }
}
