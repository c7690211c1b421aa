/*
 * Drives the delivery product customization screen: it loads page data for customizing a product,
 * adds a new customized product to the cart or edits one already in it, and checks for promotion
 * conflicts before a quantity cut. Both cart calls build a ShoppingCartRequestBody from the store,
 * the reserve settings, the selected address and the cart cache, then send it through
 * cartRepository inside executeRequest. A non-null result is pushed into shoppingCartRepository
 * and isMarked is set. quantity2 follows the cart copy of the product through
 * onProductInCartChanged, and both updateCustomization and checkCartConflicts compare the new
 * quantity against it.
 */
package app.delivery.product.customization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.product.delegate.DeliveryGeneralLoadPageRequestDelegate
import delivery.product.delegate.H5PageSource
import app.delivery.product.repository.ProductRepository
import app.delivery.confirm.state.CartEvent
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import ui.extensions.orFalse
import ui.extensions.orZero
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.UpdateType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Works on CartProduct and ShoppingCart; the base class gets every dependency except the cart
 * sync.
 */
open class ProductCustomizationViewModel constructor(
    product: CartProduct?,
    customizationConfig: CustomizationConfig,
    productRepository: ProductRepository,
    shoppingCartRepositoryInput: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : BaseProductCustomizationViewModel<CartProduct, ShoppingCart>(
    product,
    customizationConfig,
    productRepository,
    orderTimeRepository,
    cartRepository,
    modDataManager,
    stateHandle
) {
    /**
     * Public so that callers can read the cart flow, cache and kit request this class uses.
     */
    val shoppingCartRepository: ShoppingCartSync =
        shoppingCartRepositoryInput

    /**
     * The constructor parameter is not a property, so the member functions read reserve type,
     * expect date and badge through this field.
     */
    private val orderTimeRepository3: ReserveSelector = orderTimeRepository
    /**
     * Read once at construction, so a store picked later is not seen by this instance.
     */
    private val storeModel: DeliveryStoreModel? =
        ModStoreManagement.selectedStore.value as DeliveryStoreModel?

    private val customizationRepositoryLazy: Lazy<H5PageSource<CartProduct>> = lazy {
        DeliveryGeneralLoadPageRequestDelegate(modDataManager)
    }
    /**
     * Open so that a subclass can supply another page source.
     */
    open val customizationRepository: H5PageSource<CartProduct>
        get() = customizationRepositoryLazy.value

    override val deliveryStore: DeliveryStoreModel?
        get() = storeModel

    /**
     * Computed once from the reserve type that is set when the view model is built.
     */
    val reserveType: Int? = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType)

    /**
     * Has no replay and no buffer, so emit waits until each current subscriber has taken the
     * event.
     */
    private val mutablePromotionCheck = MutableSharedFlow<CartEvent>()
    val promotionCheck: SharedFlow<CartEvent> = mutablePromotionCheck.asSharedFlow()

    init {
        orderTimeRepository3.reserveState
    }

    override suspend fun requestH5Page(
        productId: String,
        expectDate: String,
        reserveType: Int,
        reserveBadge: Int?
    ): String? {
        // A missing store sends an empty id and a null city; the badge goes in the separate named
        // reserveType argument.
        return customizationRepository.fetchH5PageData(deliveryStore?.id.orEmpty(), productId, deliveryStore?.city, productIconSource, expectDate, reserveType, skuList = customizationConfig.skuList, reserveType = reserveBadge)
    }

    override suspend fun requestUserCustomization(productId: String): String? {
        // Fetches the user's saved customization for the current cartProduct at the current
        // reserve badge.
        return customizationRepository.fetchH5PageDataByKey(deliveryStore?.id.orEmpty(), productId, cartProduct, orderTimeRepository3.reserveBadge)
    }

    override suspend fun addProductToCart(product: DeliveryAddProduct): ShoppingCart? {
        // On failure the message is shown and the redeemed coupons are refreshed, if the account
        // service is registered.
        return executeRequest(onError = { _, msg, _, _ ->
            showErrorMessage(msg)
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
        }) {
            // Adds exactly one product, marked as the CUSTOMIZE type, with the redeemed coupon
            // codes, or an empty list when there is no account service.
            val cartRequestBody = ShoppingCartRequestBody(
                storeId = deliveryStore?.id,
                reserveType = orderTimeRepository3.reserveType,
                expectDate = orderTimeRepository3.expectDate,
                srkitInfo = shoppingCartRepository.srKitRequest,
                products = listOf(product.convertToCartAddProduct(CartProduct.ProductType.CUSTOMIZE.type)),
                coupons = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getRedeemedCouponCodes().orEmpty()
                        .toMutableList(),
                deliveryProvider = reserveType,
                plusType = deliveryStore?.isPlus.orFalse(),
                latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
                longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
                cache = shoppingCartRepository.cache.value
            )
            cartRepository.addToCart(cartRequestBody)
        }?.also {
            // Runs only when the request returned a cart, so the shared cart and the marked flag
            // change only on success.
            shoppingCartRepository.updateShoppingCart(cart = it)
            isMarked.value = true
        }
    }

    override suspend fun updateCustomization(
        attribute: CustomizationAttribute,
        number: Int?,
        text: String?,
        batchRemoveCartProductIds: List<String>
    ): ShoppingCart? {
        // A null qty counts as 0. For example, quantity2 = 2 and qty = 3 gives INCREASE, qty = 1
        // gives REDUCE, and qty = 2 gives UNCHANGED.
        val updateType = when {
            quantity2 < attribute.qty.orZero() -> UpdateType.INCREASE.value
            quantity2 > attribute.qty.orZero() -> UpdateType.REDUCE.value
            else -> UpdateType.UNCHANGED.value
        }

        return executeRequest {
            // An EDIT request carrying the chosen spec, SKUs and extras, plus the cart product ids
            // the user agreed to remove in checkCartConflicts.
            val cartRequestBody: ShoppingCartRequestBody = ShoppingCartRequestBody(
                storeId = deliveryStore?.id,
                reserveType = orderTimeRepository3.reserveType,
                expectDate = orderTimeRepository3.expectDate,
                srkitInfo = shoppingCartRepository.srKitRequest,
                products = listOf(
                    cartProduct?.convertToCartAddProduct(
                        attribute.qty,
                        attribute.specId,
                        attribute.sku,
                        attribute.specSku,
                        attribute.addExtras.map { it.convertToAddExtraModel() }
                    )
                ),
                operationType = ShoppingCartRequestBody.OperationType.EDIT.type,
                deliveryProvider = reserveType,
                batchRemoveCartProductIds = batchRemoveCartProductIds,
                latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
                longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
                cache = shoppingCartRepository.cache.value,
                updateType = updateType
            )
            cartRepository.updateCart(cartRequestBody)
        }?.also {
            shoppingCartRepository.updateShoppingCart(cart = it)
            isMarked.value = true
        }
    }

    /**
     * Calls onContinue with the ids of cart products to remove in the same request, either right
     * away or after the user confirms.
     */
    override fun checkCartConflicts(
        customizationAttribute: CustomizationAttribute,
        onContinue: (List<String>) -> Unit
    ) {
        val shoppingCart = shoppingCartRepository.cartFlow.value
        // A null cart or null product list gives no promotion products, so there is no prompt.
        val promotionProducts = shoppingCart?.products?.filter { it.isNotOriginalPricePromotionProduct }.orEmpty()
        // When the quantity is reduced, ask before the promotion products in the cart are removed
        if (customizationAttribute.qty.orZero() < quantity2 && promotionProducts.isNotEmpty()) {
            // A promotion product with no cart id contributes an empty string.
            val productIds = promotionProducts.map { it.cartProductId.orEmpty() }
            // The continuation runs only when the collector of promotionCheck calls onClickBatchRemove. If
            // no one collects, the event is dropped and onContinue is never called.
            viewModelScope.launch {
                mutablePromotionCheck.emit(
                    CartEvent.ShowBatchRemoveWhenUpdateNumber(
                        promotionsProducts = promotionProducts,
                        onClickBatchRemove = { onContinue(productIds) }
                    )
                )
            }
        } else {
            // Not lowering the quantity, or having no promotion products, continues right away
            // with nothing to remove. For example, going from quantity2 = 3 to qty = 1 with two
            // promotion products in the cart prompts instead.
            onContinue(emptyList())
        }
    }

    override fun onProductInCartChanged(productInCart: CartProduct) {
        // A null qty becomes 0, which makes any positive new quantity count as an increase.
        quantity2 = productInCart.qty.orZero()
    }

    /**
     * Takes only the per-instance arguments: the product, the config and the state handle.
     */
    interface Factory {
        fun create(product: CartProduct?, customizationConfig: CustomizationConfig, handle: SavedStateHandle): ProductCustomizationViewModel
    }
}
