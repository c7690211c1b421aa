/*
 * Creates CartProductCustomizationVM through AbstractSavedStateViewModelFactory. A
 * SavedStateHandle built from the owner's registry reaches create, which forwards it as
 * savedStateHandle, along with the captured product and the config passed as customization, to
 * CartProductCustomizationVMFactory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.CartProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * defaultArgs has no default and must be supplied, possibly as null.
 */
class ComboProductViewModel(
        private val factory: CartProductCustomizationVM.CartProductCustomizationVMFactory,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The requested modelClass is never compared, so the injected factory's result is cast to T
     * unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                product = this.product,
                customization = this.customizationConfig,
                savedStateHandle = handle
        ) as T
    }
}
