/*
 * Bridges DeliveryRecommendProductCustomizationVM.RecommendVMFactory to the saved-state ViewModel
 * machinery. The base factory builds a SavedStateHandle from the owner's registry, and create
 * passes that handle, along with the activity id, nullable product and customization config fixed
 * at construction, to the injected factory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Unlike several sibling factories, defaultArgs has no default value here, so callers must pass
 * it, even if only as null.
 */
class ActivityProductViewModel(
        private val factory: DeliveryRecommendProductCustomizationVM.RecommendVMFactory,
        private val activityId: String,
        private val product: CartProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The requested modelClass and key are ignored, and the result is cast to T unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                activityId = this.activityId,
                product = this.product,
                customizationConfig = customizationConfig,
                stateHandle = handle
        ) as T
    }
}
