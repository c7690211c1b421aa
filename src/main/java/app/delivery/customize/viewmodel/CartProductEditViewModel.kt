/*
 * Adapts ProductCustomizationViewModel.Factory to AbstractSavedStateViewModelFactory. The base
 * class creates a SavedStateHandle from the owner's saved-state registry, and create passes it on
 * with the product and configuration stored at construction.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.ProductCustomizationViewModel
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * defaultArgs must be passed explicitly because it has no default here; product may be null.
 */
class CartProductEditViewModel(
        private val factory: ProductCustomizationViewModel.Factory,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The requested class and key play no part in the result, which is cast to T unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                product = this.product,
                customizationConfig = this.customizationConfig,
                handle = handle
        ) as T
    }
}
