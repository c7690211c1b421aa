package app.delivery.customize.viewmodel

import android.os.Bundle
import app.delivery.product.customization.DeliveryProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import j.q.a
import j.q.n0
import j.q.r0
import j.x.b_2

/**
 * defaultArgs defaults to null here, unlike the sibling factories, so callers may leave it out.
 */
internal class ProductOptionsViewModel(
    private val factory: DeliveryProductCustomizationVM.Factory,
    private val product: CartProduct?,
    private val customizationConfig: CustomizationConfig,
    owner: b_2,
    defaultArgs: Bundle? = null
) : a(owner, defaultArgs) {

    // Creates the view model through the injected factory with the saved-state handle
    override fun <T : r0?> d(key: String, modelClass: Class<T>, handle: n0): T {
        // key and modelClass are ignored, so the unchecked cast holds only for the factory's own
        // type.
        @Suppress("UNCHECKED_CAST")
        return factory.create(product, customizationConfig, handle) as T
    }
}
