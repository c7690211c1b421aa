/*
 * Wraps the combo customization ViewModel factory from app.delivery.product.customization, named
 * by its full path here, as a saved-state ViewModel factory. The base class supplies a
 * SavedStateHandle, and create sends it with the combo id, product and config to that factory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * comboId is passed to the factory as its id parameter; product may be null.
 */
class ComboCustomizationViewModel(
        private val factory: app.delivery.product.customization.ComboCustomizationViewModel.Factory,
        private val comboId: String,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are ignored, and whatever the factory builds is cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                id = comboId,
                product = this.product,
                handle = handle,
                customizationConfig = customizationConfig
        ) as T
    }
}
