/*
 * Customizes a delivery product without calling the cart: each add or update becomes a request
 * body posted to LiveData for an observer to send. addProductToCart builds a default add body with
 * DeliveryRequestBodyFactory and routes it to editProductBodyData or addProductBodyData by
 * customizationConfig.isUpdate. updateCustomization builds an update body from cartProduct and
 * posts it only when the factory returns one. Both set addProductSuccess after the body and return
 * null, so callers read results from LiveData, not from the return value. The two mapping methods
 * turn an attribute, or the current screen state, into a DeliveryAddProduct.
 */
package app.delivery.product.customization

import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import delivery.product.delegate.DeliveryRequestBodyFactory
import app.delivery.product.repository.ProductRepository
import ui.extensions.orZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * Built through Factory: the caller supplies cartProduct, customizationConfig and the saved state,
 * and the repositories are injected.
 */
class DeliveryProductCustomizationVM @AssistedInject constructor(
    @Assisted cartProduct: CartProduct?,
    @Assisted customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    @Assisted savedStateHandle: SavedStateHandle,
) : ProductCustomizationViewModel(
    cartProduct,
    customizationConfig,
    productRepository,
    shoppingCartRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    savedStateHandle
) {

    /**
     * The generated implementation passes these three runtime values and fills the remaining
     * constructor parameters from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            cartProduct: CartProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryProductCustomizationVM
    }

    /**
     * Created on the first add or update, then reused for the life of this view model.
     */
    val productBodyBuilder: DeliveryRequestBodyFactory by lazy {
        DeliveryRequestBodyFactory()
    }

    /**
     * Gets add bodies when the config is not an update; editProductBodyData gets the same body
     * type when it is.
     */
    val addProductBodyData = MutableLiveData<DeliveryAddProductBody>()
    val editProductBodyData = MutableLiveData<DeliveryAddProductBody>()
    /**
     * Only non-null bodies from updateCustomization reach this LiveData.
     */
    val updateCartBodyData = MutableLiveData<DeliveryUpdateProductBody>()
    /**
     * Read on every access, so setting editable later changes the badge without rebuilding the
     * view model.
     */
    override val isBadgeVisible: Boolean get() = editable
    var editable = false

    /**
     * setValue must run on the main thread, so this suspend function has to be resumed there.
     */
    override suspend fun addProductToCart(product: DeliveryAddProduct): ShoppingCart? {
        val body = productBodyBuilder.createDefaultAddProductBody(
            model = deliveryStore, product = product, reserveType = reserveType
        )
        // Example: with isUpdate true the body goes to editProductBodyData and addProductBodyData
        // keeps its old value.
        if (customizationConfig.isUpdate) {
            editProductBodyData.setValue(body)
        } else {
            addProductBodyData.setValue(body)
        }
        // Set after the body, so body observers, which setValue notifies synchronously, have
        // already run when success observers do.
        addProductSuccess.value = true
        return null
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        addon: Int?,
        mutualList: String?,
        addExtras: List<String>
    ): ShoppingCart? {
        // addon is passed as reserveOrder and mutualList as productIconSource.
        val body = productBodyBuilder.createUpdateBodyFromCartProduct(
            model = deliveryStore,
            product = cartProduct,
            customizationAttribute = attribute,
            reserveType = reserveType,
            reserveOrder = addon,
            productIconSource = mutualList
        )
        // On a null body neither LiveData changes, so observers see no success, and the call still
        // returns null.
        if (body != null) {
            updateCartBodyData.setValue(body)
            addProductSuccess.value = true
        }
        return null
    }

    /**
     * specPrice fills both specPrice and price, and totalPrice fills totalPrice. A null qty
     * becomes 0.
     */
    override fun toDeliveryAddProduct(customizationAttribute: CustomizationAttribute): DeliveryAddProduct {
        // id, sku and specSku become empty strings when null, and type takes whatever tabCount
        // holds at the time of the call.
        return DeliveryAddProduct(
            id = customizationAttribute.id.orEmpty(),
            specId = customizationAttribute.specId,
            sku = customizationAttribute.sku.orEmpty(),
            specSku = customizationAttribute.specSku.orEmpty(),
            specPrice = customizationAttribute.specPrice,
            qty = customizationAttribute.qty.orZero(),
            addExtra = customizationAttribute.addExtras,
            price = customizationAttribute.specPrice,
            totalPrice = customizationAttribute.totalPrice,
            type = tabCount.value
        )
    }

    /**
     * 由 [customizationDataLiveData], [quantity], [maxCount], [cartQuantity], [tabCount]
     * 的当前值构造产品，空值取默认值
     */
    override fun createProductFromState(): DeliveryAddProduct {
        // Unlike toDeliveryAddProduct, a missing quantity becomes 1 here, not 0. Missing maxCount
        // and cartQuantity become 0, so with nothing set the product has quantity 1 and both
        // prices 0.
        return DeliveryAddProduct(
            id = customizationDataState.value?.id.orEmpty(),
            specId = customizationDataState.value?.id,
            sku = customizationDataLiveData.value?.sku.orEmpty(),
            specSku = customizationDataLiveData.value?.sku.orEmpty(),
            qty = quantity.value ?: 1,
            price = maxCount.value.orZero(),
            totalPrice = cartQuantity.value.orZero(),
            type = tabCount.value
        )
    }
}
