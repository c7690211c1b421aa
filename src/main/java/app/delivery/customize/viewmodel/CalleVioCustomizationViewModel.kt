/*
 * Adapts an injected factory for the popup recommend-product customization view model to the
 * lifecycle library's saved-state factory contract. The ViewModelProvider calls create with a
 * SavedStateHandle built from the owner's registry. create then passes that handle along with the
 * activity id, cart product and config captured at construction.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import app.delivery.product.customization.DeliveryRecommendProductFromPopupCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class CalleVioCustomizationViewModel(
        private val factory: DeliveryRecommendProductFromPopupCustomizationVM.Factory,
        private val activityId: String,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    // Creates the view model through the injected factory with the saved-state handle
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The result is not checked against modelClass or key; whatever the factory builds is
        // returned as T.
        @Suppress("UNCHECKED_CAST")
        return factory.create(activityId, product, customizationConfig, handle ) as T
    }
}
