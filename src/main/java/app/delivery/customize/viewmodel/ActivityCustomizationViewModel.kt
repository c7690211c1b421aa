/*
 * Supplies the activity customization ViewModel through AbstractSavedStateViewModelFactory. The
 * owner's saved-state registry provides a SavedStateHandle, and create forwards that handle,
 * together with the captured activity id, cart product and config, to
 * CalleVioCustomizationViewModel.Factory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.CalleVioCustomizationViewModel
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * product may be null, and defaultArgs defaults to null; defaultArgs seed the handle's values when
 * nothing is restored.
 */
class ActivityCustomizationViewModel(
        private val factory: CalleVioCustomizationViewModel.Factory,
        private val activityId: String,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are not consulted, so the injected factory's result is cast to T without
     * a check.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                activityId = activityId,
                cartProduct = this.product,
                handle = handle,
                customizationConfig = customizationConfig
        ) as T
    }
}
