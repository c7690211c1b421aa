/*
 * Customization page model for one item inside a combo. Instead of writing to the cart, adding and
 * updating build request bodies with DeliveryRequestBodyFactory and publish them on LiveData for
 * the screen to act on. Both then set isMarked. The cart button follows customizationChanged, and
 * the add badge follows groupFullLiveData. Because the LiveData values are assigned directly, the
 * overridden suspend functions must run on the main thread.
 */
package app.delivery.product.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import delivery.product.delegate.DeliveryComboPageDelegate
import delivery.product.delegate.DeliveryRequestBodyFactory
import app.delivery.product.repository.ProductRepository
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ComboCustomizationViewModel(
    comboId: String,
    product: CartProduct?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    modDataManager: DeliveryGroupApi,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(product, customizationConfig, productRepository, shoppingCartRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * A plain flag read by isCartEnabled. Nothing in this class sets it, so the cart stays
     * disabled until an outside caller does.
     */
    var customizationChanged = false

    override val customizationRepository by lazy { DeliveryComboPageDelegate(comboId, modDataManager) }

    override val isCartEnabled: Boolean
        get() = customizationChanged

    /**
     * Set by the combo screen from its launch extra: true when the product's combo group already
     * holds all the items it may take.
     */
    val groupFullLiveData = MutableLiveData<Boolean>()

    /** A full combo group takes no more items, so the page is told it cannot add any. */
    override val isBadgeVisible: Boolean
        get() = groupFullLiveData.value != true

    /**
     * Shared by add and update, and created on first use.
     */
    val customizationHelper by lazy { DeliveryRequestBodyFactory() }

    val addBodyData = MutableLiveData<DeliveryAddProductBody>()

    val editBodyData = MutableLiveData<DeliveryAddProductBody>()

    val updateBodyData = MutableLiveData<DeliveryUpdateProductBody>()

    // Publishes the request body to observers instead of returning a cart
    override suspend fun addProductToCart(product: DeliveryAddProduct): ShoppingCart? {
        // The body combines the product with the parent's deliveryStore and reserveType.
        val addProductBody = customizationHelper.createDefaultAddProductBody(deliveryStore, product, reserveType)
        // An update-mode page publishes on editBodyData and a new item on addBodyData, so
        // observers can tell the two apart.
        if (customizationConfig.isUpdate) {
            editBodyData.value = addProductBody
        } else {
            addBodyData.value = addProductBody
        }
        isMarked.value = true
        // The published body is the real result. Null here only means no cart came back.
        return null
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        quantity: Int?,
        note: String?,
        ids: List<String>
    ): ShoppingCart? {
        // If the factory returns null, nothing is published and isMarked is left as it was. In
        // both cases the method returns null.
        customizationHelper.createUpdateBodyFromCartProduct(deliveryStore, cartProduct, attribute, reserveType, quantity, note)?.let { updateProductBody ->
            updateBodyData.value = updateProductBody
            isMarked.value = true
        }
        return null
    }

    interface Factory {
        /**
         * Takes only the per-screen arguments. The repositories that the constructor also needs
         * are not part of this signature.
         */
        fun create(id: String, product: CartProduct?, customizationConfig: CustomizationConfig, handle: SavedStateHandle): ComboCustomizationViewModel
    }
}
