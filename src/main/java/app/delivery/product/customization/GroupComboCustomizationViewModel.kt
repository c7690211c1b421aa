/*
 * Group-order counterpart of the combo item page. Page data comes from a group-order combo
 * delegate keyed by comboId. Adding and updating produce request bodies posted on LiveData rather
 * than returning a DeliveryGroupCart. Bodies are built with the parent's deliveryProvider instead
 * of a reserve type. customizationChanged gates the cart button and groupFullLiveData the add
 * badge, and neither is set anywhere in this class.
 */
package app.delivery.product.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import com.jaldara.cn.delivery.product.delegate.DeliveryGroupOrderComboLoadPageRequestDelegate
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
     * Read by isCartEnabled. It is only ever set from outside, so the cart stays disabled until
     * then.
     */
    var customizationChanged = false

    /**
     * Lazily built around the comboId kept as a property and the group API.
     */
    override val customizationRepository by lazy { DeliveryGroupOrderComboLoadPageRequestDelegate(comboId, modDataManager) }

    override val isCartEnabled: Boolean
        get() = customizationChanged

    /**
     * Set by the combo screen from its launch extra, as the delivery combo view model has it.
     */
    val groupFullLiveData = MutableLiveData<Boolean>()

    /** A full combo group takes no more items, so the page is told it cannot add any. */
    override val isBadgeVisible: Boolean
        get() = groupFullLiveData.value != true

    /**
     * One factory instance serves both add and update bodies.
     */
    val customizationHelper by lazy { DeliveryRequestBodyFactory() }

    val addBodyData = MutableLiveData<DeliveryAddProductBody>()

    val editBodyData = MutableLiveData<DeliveryAddProductBody>()

    val updateBodyData = MutableLiveData<DeliveryUpdateProductBody>()

    // Publishes the request body to observers instead of returning a cart
    override suspend fun addProductToCart(product: DeliveryAddProduct): DeliveryGroupCart? {
        // Unlike the delivery combo page, this body is made with deliveryProvider and the plain
        // add-body builder.
        val addProductBody = customizationHelper.createAddProductBody(deliveryStore, product, deliveryProvider)
        // Update mode goes to editBodyData and a new item to addBodyData. Either way isMarked is
        // set after publishing.
        if (customizationConfig.isUpdate) {
            editBodyData.value = addProductBody
        } else {
            addBodyData.value = addProductBody
        }
        isMarked.value = true
        // No group cart is fetched here. Observers of the body LiveData carry the request forward.
        return null
    }

    override suspend fun updateCustomization(attribute: CustomizationAttribute, quantity: Int?, note: String?, ids: List<String>): DeliveryGroupCart? {
        // The body is built from the cart product and deliveryProvider. A null body publishes
        // nothing and leaves isMarked unchanged.
        customizationHelper.createUpdateBodyFromCart(deliveryStore, cartProduct, attribute, deliveryProvider, quantity, note)?.let { updateProductBody ->
            updateBodyData.value = updateProductBody
            isMarked.value = true
        }
        return null
    }

    interface Factory {
        /**
         * Needs both the group order id and the combo id, plus the group cart entry being edited,
         * which may be null.
         */
        fun create(groupOrderId: String, comboId: String, cart: DeliveryProductInCart?, customizationConfig: CustomizationConfig, handle: SavedStateHandle): GroupComboCustomizationViewModel
    }
}
