/*
 * Provides the group-order combo customization ViewModel to the saved-state ViewModel API.
 * AbstractSavedStateViewModelFactory derives a SavedStateHandle from the owner, and create passes
 * it with the group order id, combo id, nullable cart entry and config to
 * GroupComboCustomizationViewModel.Factory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.GroupComboCustomizationViewModel
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.product.entry.CustomizationConfig

/**
 * Both ids are required strings, while cartProduct is a DeliveryProductInCart rather than a
 * CartProduct and may be null.
 */
class GroupOrderCustomizationViewModel(
        private val factory: GroupComboCustomizationViewModel.Factory,
        private val groupOrderId: String,
        private val comboId: String,
        private val cartProduct: DeliveryProductInCart?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are not used; the result reaches the caller as T through an unchecked
     * cast.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this.factory.create(
                groupOrderId = this.groupOrderId,
                comboId = this.comboId,
                cart = this.cartProduct,
                customizationConfig = this.customizationConfig,
                handle = handle
        ) as T
    }
}
