/*
 * Turns a customization of a cart product into request bodies and hands them out through LiveData
 * instead of calling the cart itself. addProductToCart picks the add or update channel from
 * customizationConfig.isUpdate, and updateCustomization publishes an update body built from the
 * current cartProduct. Both set addProductSuccess and return null, so callers never get a
 * ShoppingCart back. createProductFromState and toDeliveryAddProduct turn either the screen state
 * or a CustomizationAttribute into a DeliveryAddProduct with qty fixed at 1. The cart and badge
 * switches are plain flags that the screen sets and the overridden getters read.
 */
package app.delivery.product.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import delivery.product.delegate.DeliveryRequestBodyFactory

class DeliveryCartProductCustomizationVM(
    product: CartProduct?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(
    product,
    customizationConfig,
    productRepository,
    shoppingCartRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    stateHandle
) {
    /**
     * Built on first use, so the factory exists only once an add or update runs.
     */
    val cartHelper by lazy { DeliveryRequestBodyFactory() }

    /**
     * Each add body reaches exactly one of addBodyLiveData and updateBodyLiveData;
     * customizationConfig.isUpdate picks which.
     */
    val addBodyLiveData = MutableLiveData<DeliveryAddProductBody>()
    val updateBodyLiveData = MutableLiveData<DeliveryAddProductBody>()
    /**
     * Receives the body from updateCustomization and is left unchanged when the factory returns
     * null.
     */
    val updateProductLiveData = MutableLiveData<DeliveryUpdateProductBody>()

    /**
     * Both getters read the mutable flags below on every access, so a later change to addEnabled
     * or updateEnabled takes effect at once.
     */
    override val isCartEnabled: Boolean
        get() = addEnabled
    override val isBadgeVisible: Boolean
        get() = updateEnabled

    override suspend fun addProductToCart(product: DeliveryAddProduct): ShoppingCart? {
        val requestBody = cartHelper.createDefaultAddProductBody(
            deliveryStore,
            product,
            reserveType
        )
        // An update session sends the body to updateBodyLiveData and a new add sends it to
        // addBodyLiveData, never to both.
        if (customizationConfig.isUpdate) {
            updateBodyLiveData.setValue(requestBody)
        } else {
            addBodyLiveData.setValue(requestBody)
        }
        // Success is signalled although nothing was sent from here; the null return means no cart
        // came back. LiveData.setValue must run on the main thread.
        addProductSuccess.value = true
        return null
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        typeCount: Int?,
        typeAttr: String?,
        selectedOptions: List<String>
    ): ShoppingCart? {
        val requestBody = cartHelper.createUpdateBodyFromCartProduct(
            deliveryStore,
            cartProduct,
            attribute,
            reserveType,
            typeCount,
            typeAttr
        )
        // A null body means nothing was built, so neither LiveData is touched and
        // addProductSuccess keeps its old value.
        if (requestBody != null) {
            updateProductLiveData.setValue(requestBody)
            addProductSuccess.value = true
        }
        return null
    }

    /**
     * Reads the current LiveData values at call time. Price is 0 unless maxCount holds an Int, and
     * totalPrice is 0 when cartQuantity is empty.
     */
    override fun createProductFromState(): DeliveryAddProduct {
        // The safe cast yields null when the state holds another model type, so sku and specSku
        // then fall back to empty strings.
        val customizationData =
            customizationDataLiveData.value as? DeliveryCustomizationDataModel?
        // id and specId are both taken from the same id value
        return DeliveryAddProduct(
            id = customizationDataState.value?.id.orEmpty(),
            specId = customizationDataState.value?.id,
            sku = customizationData?.sku ?: "",
            specSku = customizationData?.sku ?: "",
            qty = 1,
            price = (maxCount.value as? Int).intOrZero(),
            totalPrice = cartQuantity.value.intOrZero(),
            type = tabCount.value
        )
    }

    /**
     * qty is fixed at 1 whatever the attribute holds. type is the current value of tabCount and
     * may be null.
     */
    override fun toDeliveryAddProduct(customizationAttribute: CustomizationAttribute): DeliveryAddProduct {
        return DeliveryAddProduct(
            id = customizationAttribute.id ?: "",
            specId = customizationAttribute.specId,
            sku = customizationAttribute.sku ?: "",
            specSku = customizationAttribute.specSku ?: "",
            qty = 1,
            addExtra = customizationAttribute.addExtras,
            price = customizationAttribute.specPrice,
            totalPrice = customizationAttribute.totalPrice,
            type = tabCount.value
        )
    }

    /**
     * Defaults to false and is read through isCartEnabled.
     */
    var addEnabled = false

    /**
     * Defaults to false and is read through isBadgeVisible.
     */
    var updateEnabled = false

    /** Set by the multiple-pool screen from its launch extra: the pool already holds all it may take. */
    val isGroupFull = MutableLiveData<Boolean>()

    /**
     * Takes only the per-instance arguments; the repositories and group api the constructor needs
     * are not parameters here.
     */
    interface CartProductVMFactory {
        fun create(
            product: CartProduct?,
            customizationConfig: CustomizationConfig,
            stateHandle: SavedStateHandle
        ): DeliveryCartProductCustomizationVM
    }
}
