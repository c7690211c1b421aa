/*
 * Declares the two cart operations a product delegate performs: adding a new product and replacing
 * the customization of a product already in the cart. Both suspend and return the implementer's
 * result type T.
 */
package delivery.product.delegate

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

interface CartProductActions<T> {
    /**
     * components and trimIds default to null, while quantity and quantityFirst are nullable but
     * have no default, so callers must pass them.
     */
    suspend fun addProductToCart(
        store: DeliveryStoreModel?,
        product: DeliveryAddProduct,
        quantity: Int?,
        components: SrKitInfoRequest? = null,
        trimIds: List<CartProductAndCouponInfo>? = null,
        quantityFirst: Int?,
        originPrice: String
    ): T

    /**
     * product is nullable here, and attribute carries the new customization to apply.
     */
    suspend fun updateProductCustomization(
        store: DeliveryStoreModel?,
        product: DeliveryProductInCart?,
        attribute: CustomizationAttribute,
        components: SrKitInfoRequest? = null,
        quantity: Int?,
        originPrice: String,
        quantityFirst: Int?
    ): T
}
