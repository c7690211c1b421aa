/*
 * Adapts an injected factory for the second cart-product customization view model to the
 * saved-state factory contract. It passes the nullable cart product and config given at
 * construction, plus the handle the lifecycle library supplies to each create call.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM2
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class CartProductCustomizationViewModel2(
        private val factory: DeliveryRecommendProductCustomizationVM2.Factory,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    // Creates the view model through the injected factory with the saved-state handle
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Unlike the popup variant, no activity id reaches this factory; the cast to T is not
        // checked against modelClass.
        @Suppress("UNCHECKED_CAST")
        return factory.create(product, customizationConfig, handle ) as T
    }
}
