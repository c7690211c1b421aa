/*
 * Adapts DeliveryGroupOrderProductCustomizationVMFactory to AbstractSavedStateViewModelFactory.
 * The base class creates a SavedStateHandle from the owner's registry, and create forwards it as
 * savedStateHandle, with the group order id, the nullable cart entry as cart, and the config as
 * customization.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.product.entry.CustomizationConfig

/**
 * cartProduct is a DeliveryProductInCart that may be null, and defaultArgs defaults to null.
 */
class GroupOrderProductViewModel(
        private val factory: DeliveryGroupOrderProductCustomizationVM.DeliveryGroupOrderProductCustomizationVMFactory,
        private val groupOrderId: String,
        private val cartProduct: DeliveryProductInCart?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The requested class is ignored, and the factory's product is cast to T unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                groupOrderId = this.groupOrderId,
                cart = this.cartProduct,
                customization = this.customizationConfig,
                savedStateHandle = handle
        ) as T
    }
}
