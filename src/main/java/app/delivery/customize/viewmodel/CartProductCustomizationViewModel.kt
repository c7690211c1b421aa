/*
 * Builds DeliveryCartProductCustomizationVM instances for the saved-state ViewModel API.
 * AbstractSavedStateViewModelFactory supplies a SavedStateHandle tied to the owner's registry, and
 * create hands it, together with the captured product and config, to CartProductVMFactory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.DeliveryCartProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * The product may be null; no activity or combo id is needed for this screen.
 */
class CartProductCustomizationViewModel(
        private val factory: DeliveryCartProductCustomizationVM.CartProductVMFactory,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * modelClass is not checked, so the CartProductVMFactory result is returned cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                product = this.product,
                customizationConfig = this.customizationConfig,
                stateHandle = handle
        ) as T
    }
}
