/*
 * Builds CartProductCustomizationDetailVM through AbstractSavedStateViewModelFactory. The base
 * class hands create a SavedStateHandle restored from the owner's registry, and create passes it,
 * with the nullable product and the config as customization, to
 * CartProductCustomizationDetailVMFactory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.CartProductCustomizationDetailVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * defaultArgs defaults to null, and product may be null.
 */
class ProductCustomizationViewModel(
        private val factory: CartProductCustomizationDetailVM.CartProductCustomizationDetailVMFactory,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * modelClass and key are ignored, and the factory's result is cast unchecked to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                product = this.product,
                customization = this.customizationConfig,
                savedStateHandle = handle
        ) as T
    }
}
