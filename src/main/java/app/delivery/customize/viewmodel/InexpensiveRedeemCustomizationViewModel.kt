/*
 * Supplies the inexpensive-redeem customization ViewModel through the saved-state factory API.
 * AbstractSavedStateViewModelFactory provides a SavedStateHandle bound to the owner, and create
 * passes it as stateHandle, together with the activity id, the nullable
 * InexpensiveRedeemAddProduct and the config, to InexpensiveRedeemVMFactory.
 */
package app.delivery.customize.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.delivery.product.customization.DeliveryInexpensiveRedeemProductCustomizationVM
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct

/**
 * The product type here is the redeem request model, not a CartProduct; it may be null.
 */
class InexpensiveRedeemCustomizationViewModel(
        private val factory: DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory,
        private val activityId: String,
        private val product: InexpensiveRedeemAddProduct?,
        private val customizationConfig: CustomizationConfig,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass do not affect the result, which is cast to T without a check.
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
