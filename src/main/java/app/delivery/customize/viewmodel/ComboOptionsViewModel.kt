package app.delivery.customize.viewmodel

import android.os.Bundle
import app.delivery.product.customization.DeliverySpecialProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import j.q.a
import j.q.n0
import j.q.r0
import j.x.b_2

/**
 * product may be null and is passed straight to the factory together with the config.
 */
internal class ComboOptionsViewModel(
    private val factory: DeliverySpecialProductCustomizationVM.Factory,
    private val product: CartProduct?,
    private val customizationConfig: CustomizationConfig,
    owner: b_2,
    defaultArgs: Bundle?
) : a(owner, defaultArgs) {

    // Creates the view model through the injected factory with the saved-state handle
    override fun <T : r0?> d(key: String, modelClass: Class<T>, handle: n0): T {
        // key and modelClass are ignored, so the unchecked cast holds only for the factory's own
        // type.
        @Suppress("UNCHECKED_CAST")
        return factory.create(product, customizationConfig, handle ) as T
    }
}
