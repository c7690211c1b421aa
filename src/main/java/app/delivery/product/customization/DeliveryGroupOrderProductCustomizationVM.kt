/*
 * Backs product customization inside a group order. Add and update actions go to a delegate bound
 * to the group order id, and H5 page data comes from a separate general delegate. Store and
 * delivery provider are read from DeliveryCartManager once, when the view model is built, and
 * every request uses those snapshots. Each successful add or update writes the returned cart back
 * to DeliveryCartManager and marks the product, and a timed-out group order turns into a null
 * result with timedOut raised. The cart action is always enabled.
 */
package app.delivery.product.customization

import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.delivery.session.DeliveryCartManager
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import delivery.product.delegate.CartProductActions
import delivery.product.delegate.DeliveryGroupOrderGeneralLoadPageRequestDelegate
import delivery.product.delegate.DeliveryGroupOrderProductDelegate
import delivery.product.delegate.H5PageSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

open class DeliveryGroupOrderProductCustomizationVM @AssistedInject constructor(
        @Assisted groupOrderId: String,
        @Assisted cart: DeliveryProductInCart?,
        @Assisted customizationConfig: CustomizationConfig,
        productRepository: ProductRepository,
        orderTimeRepository: ReserveSelector,
        cartRepository: CartRepository,
        modDataManager: DeliveryGroupApi,
        @Assisted stateHandle: SavedStateHandle,
) : BaseProductCustomizationViewModel<DeliveryProductInCart, DeliveryGroupCart>(cart, customizationConfig,
        productRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * Falls back to zero through intOrZero instead of keeping the previous quantity.
     */
    override fun onProductInCartChanged(productInCart: DeliveryProductInCart) {
        quantity.setValue(productInCart.qty.intOrZero())
    }

    private val orderTimeRepository = orderTimeRepository
    /**
     * A snapshot taken at construction, so later changes to DeliveryCartManager.store are not seen
     * by deliveryStore.
     */
    private val store = DeliveryCartManager.store
    private val enabled = true
    /**
     * Raised when an add or update finds the group order timed out; the screen then tells the member.
     */
    val timedOut = MutableLiveData<Boolean>()

    override val deliveryStore get() = store

    override val isCartEnabled get() = enabled

    /**
     * Also read once at construction and sent with every add and update call.
     */
    val deliveryProvider = DeliveryCartManager.getDeliveryProvider()

    /**
     * productIconSource fills the fourth positional slot. type, pageNo and limit map to
     * expectDate, reserveOrder and reserveType, and a missing store sends an empty id.
     */
    override suspend fun requestH5Page(key: String, type: String, pageNo: Int, limit: Int?) =
            customizationRepository.fetchH5PageData(deliveryStore?.id ?: "", key,
                    deliveryStore?.city, productIconSource, expectDate = type, reserveOrder = pageNo, reserveType = limit)

    override suspend fun requestUserCustomization(index: String) = customizationRepository
            .fetchH5PageDataByKey(
                    deliveryStore?.id ?: "",
                    index,
                    cartProduct,
                    orderTimeRepository.reserveBadge)


    /**
     * A null result from the delegate skips every side effect and returns null. Otherwise the cart
     * is stored in DeliveryCartManager before the time-out check, so a timed-out cart is still
     * saved even though the caller gets null.
     */
    override suspend fun addProductToCart(product: DeliveryAddProduct): DeliveryGroupCart? =
            getGroupOrderRepository().addProductToCart(deliveryStore, product, deliveryProvider,
                    quantityFirst = orderTimeRepository.reserveType,
                    originPrice = orderTimeRepository.expectDate.orEmpty())?.let {
                isMarked.setValue(true)
                DeliveryCartManager.cart = it
                // A timed-out group order is reported and yields no cart
                if (it.groupOrderInfo?.isTimeOut() == true) {
                    timedOut.setValue(true)
                    null
                } else it
            }

    /**
     * Mirrors addProductToCart: newCustomization goes in as quantityFirst, the delivery provider
     * as quantity, and a null customizationId as an empty originPrice. The same store, mark and
     * time-out handling applies.
     */
    override suspend fun updateCustomization(
            oldCustomization: CustomizationAttribute,
            newCustomization: Int?,
            customizationId: String?,
            customizationIds: List<String>,
    ): DeliveryGroupCart? = getGroupOrderRepository().updateProductCustomization(deliveryStore, cartProduct,
            oldCustomization, quantity = deliveryProvider, originPrice = customizationId.orEmpty(),
            quantityFirst = newCustomization)?.let {
        isMarked.setValue(true)
        DeliveryCartManager.cart = it
        // A timed-out group order is reported and yields no cart
        if (it.groupOrderInfo?.isTimeOut() == true) {
            timedOut.setValue(true)
            null
        } else it
    }

    @AssistedFactory
    interface DeliveryGroupOrderProductCustomizationVMFactory {
        fun create(groupOrderId: String,
                   cart: DeliveryProductInCart?,
                   customization: CustomizationConfig,
                   savedStateHandle: SavedStateHandle): DeliveryGroupOrderProductCustomizationVM
    }

    /**
     * Created on first use from the constructor's groupOrderId and exposed only through the
     * CartProductActions interface.
     */
    private val groupOrderRepository = lazy { DeliveryGroupOrderProductDelegate(groupOrderId, modDataManager) }

    fun getGroupOrderRepository(): CartProductActions<DeliveryGroupCart?> = groupOrderRepository.value

    private val groupOrderProductRepository = lazy { DeliveryGroupOrderGeneralLoadPageRequestDelegate(modDataManager) }

    /**
     * Open so a subclass can supply another page source. The default builds the general
     * group-order delegate lazily, once.
     */
    open val customizationRepository: H5PageSource<DeliveryProductInCart> get() = groupOrderProductRepository.value

}
