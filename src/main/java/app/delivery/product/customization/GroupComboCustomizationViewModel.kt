package app.delivery.product.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import delivery.product.delegate.DeliveryGroupOrderComboLoadPageDelegate
import delivery.product.delegate.DeliveryRequestBodyFactory
import app.delivery.product.repository.ProductRepository
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig

class GroupComboCustomizationViewModel(
    groupOrderId: String,
    private val comboId: String,
    cart: DeliveryProductInCart?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : DeliveryGroupOrderProductCustomizationVM(groupOrderId, cart, customizationConfig, productRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * Stays false until set from outside the class. isCustomizationChanged returns it.
     */
    var customizationChanged = false

    /**
     * Replaces the inherited productRepository with a combo page delegate keyed by comboId. It is
     * built on first access.
     */
    override val productRepository by lazy { DeliveryGroupOrderComboLoadPageDelegate(comboId, modDataManager) }

    override fun isCustomizationChanged(): Boolean {
        return customizationChanged
    }

    val customizationHelper by lazy { DeliveryRequestBodyFactory() }

    val addBodyData = MutableLiveData<DeliveryAddProductBody>()

    val editBodyData = MutableLiveData<DeliveryAddProductBody>()

    val updateBodyData = MutableLiveData<DeliveryUpdateProductBody>()

    // Publishes the request body to observers instead of returning a cart
    override suspend fun addProduct(product: DeliveryAddProduct): DeliveryGroupCart? {
        val addProductBody = customizationHelper.createAddProductBody(deliveryStore, product, maxQuantity)
        // In update mode the body goes only to editBodyData, otherwise only to addBodyData.
        if (customizationConfig.isUpdate()) {
            editBodyData.value = addProductBody
        } else {
            addBodyData.value = addProductBody
        }
        // Success is posted after the body, so a success observer can already read the body.
        updateSuccessLiveData.value = true
        return null
    }

    override suspend fun updateProduct(attribute: CustomizationAttribute, quantity: Int?, note: String?, ids: List<String>): DeliveryGroupCart? {
        // When the factory returns null, nothing is posted and success is not signalled.
        customizationHelper.createUpdateBodyFromCart(deliveryStore, cartProduct, attribute, maxQuantity, quantity, note)?.let { updateProductBody ->
            updateBodyData.value = updateProductBody
            updateSuccessLiveData.value = true
        }
        // Always null because no group cart is produced here.
        return null
    }

    interface Factory {
        fun create(groupOrderId: String, comboId: String, cart: DeliveryProductInCart, customizationConfig: CustomizationConfig, handle: SavedStateHandle): GroupComboCustomizationViewModel
    }
}
