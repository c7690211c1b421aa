/*
 * Adapts an injected factory for the product customization view model to the saved-state factory
 * contract, forwarding the stored cart product and config with the handle the lifecycle library
 * creates for each call.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import app.delivery.product.customization.DeliveryProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * defaultArgs defaults to null, so callers may omit it; the handle is then seeded only from
 * restored state.
 */
internal class ProductOptionsViewModel(
    private val factory: DeliveryProductCustomizationVM.Factory,
    private val product: CartProduct?,
    private val customizationConfig: CustomizationConfig,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    // Creates the view model through the injected factory with the saved-state handle
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return factory.create(product, customizationConfig, handle) as T
    }
}
