/*
 * Keeps the current shopping cart in a StateFlow and refreshes it from a cart-detail request built
 * from the selected store, the selected address and the cache map returned by the previous sync.
 * syncCart runs that request through executeRequest, and both its success and error paths go
 * through updateCart. updateCart publishes the action, the cart, the cache, the promotion tips and
 * the limit-purchase hint. Because each cart's cache is fed into the next request body, every sync
 * depends on the result of the one before it. A set of item ids is filled by removeCartItem and
 * cleared whenever a non-empty cart turns empty.
 */
package app.cart.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import o.x.a.appservice.AppServiceApi
import app.common.livedata.Event2
import app.common.request.executeRequest
import app.delivery.menu.repository.PurchaseHintManager
import app.logging.Logger
import app.mop.mod.model.LogEvent
import app.pickup.settings.DeliveryStore
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShoppingCartRepositoryImpl(
    private val cartRepository: CartRepository,
    private val orderTimeRepository: ReserveSelector,
    // 配置仓库，提供配置接口。 必须的
    private val modConfigRepository: PurchaseHintManager
) : ShoppingCartSync {

    // srkit 所需的菜单信息
    override var menuSrKit: MenuSRKit? = null

    /**
     * Null before the first sync, and again after a sync fails with an error code that is not
     * specially handled.
     */
    private val _cart: MutableStateFlow<ShoppingCart?> = MutableStateFlow(value = null)
    /**
     * Replaced as a whole by updateCache, never merged, so an update with no cache wipes earlier
     * entries.
     */
    private val _cacheValue = MutableStateFlow<Map<String, Any?>>(emptyMap())
    override val cache: StateFlow<Map<String, Any?>> = _cacheValue.asStateFlow()
    private val _promotionTipsData = MutableLiveData<Event2<List<String>>>()
    /**
     * Only updateCart writes this, and it falls back to NORMAL on every update unless a caller
     * passes another action.
     */
    override var action: Action = Action.NORMAL
        private set

    /**
     * Grows only through removeCartItem and is emptied by resetSyncState or by updateCart when the
     * cart becomes empty.
     */
    private val _cartItemIds = mutableSetOf<String>()

    /**
     * Reads the same DeliveryStore field that srKitRequest writes, so setting srKitRequest changes
     * this value too.
     */
    override val srKitInfo: SrKitInfoRequest?
        get() = DeliveryStore.srKitInfoRequest

    override fun updateCache(cache: Map<String, Any?>) {
        _cacheValue.value = cache
    }

    override val syncResult: LiveData<Event2<List<String>>>
        get() = _promotionTipsData

    override suspend fun syncCart(
        action: Action,
        srKitInfoRequest: SrKitInfoRequest?,
        reserveType: Int,
        expectDate: String?,
        operationType: Int?,
        onError: ((e: Throwable, cart: ShoppingCart?) -> Unit)?,
        onSuccess: ((cart: ShoppingCart?) -> Unit)?
    ) {
        // The caller's callbacks run only after updateCart, so observers of cartFlow already see
        // the new state when onSuccess or onError is invoked.
        executeRequest(
            onSuccess = { _, shoppingCart ->
                updateCart(newCart = shoppingCart, action = action, promotionTips = true)
                onSuccess?.invoke(shoppingCart)
            },
            onError = { throwable, _, code, cart ->
                when (code) {
                    // Address out of service range: keep the cart with the default action
                    1020 -> {
                        updateCart(
                            newCart = cart,
                            promotionTips = true
                        )
                    }
                    // Address too far for delivery: ask the user to change it
                    1022 -> {
                        updateCart(
                            newCart = cart,
                            action = Action.SHOW_CHANGE_ADDRESS_DIALOG,
                            promotionTips = true
                        )
                    }
                    else -> {
                        // Any other error code drops the cart, and the hint update then runs with
                        // promotionTips false and 0 millis.
                        updateCart(newCart = null)
                    }
                }
                onError?.invoke(throwable, cart)
            },
            block = {
                val shoppingCartRequestBody = createRequestBody(
                    srKitInfoRequest,
                    reserveType,
                    expectDate,
                    operationType
                )
                cartRepository.getCartDetail(shoppingCartRequestBody)
            }
        )
    }

    override val cartFlow: StateFlow<ShoppingCart?> = _cart

    override fun updateShoppingCart(cart: ShoppingCart, action: Action, forceUpdate: Boolean) =
        updateCart(cart, action, forceUpdate)

    private fun updateCart(
        newCart: ShoppingCart?,
        action: Action = Action.NORMAL,
        promotionTips: Boolean = false
    ) {
        // The old cart is captured before it is overwritten so the empty-transition check can
        // compare both carts.
        val oldCart = _cart.value
        // For example, if the old cart had 2 products and the new one has an empty product list,
        // coupons and ids are cleared; if the old cart was already empty, nothing is cleared.
        if (oldCart?.products.isNotEmptyCollection() &&
            (newCart == null || newCart.products.isNullOrEmpty())
        ) {
            // The cart became empty: reset coupons and the tracked item ids
            val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
            accountService?.couponService?.clearCoupons()
            _cartItemIds.clear()
        }
        // The action is set before the cart is emitted so that collectors of cartFlow read a
        // matching action.
        this.action = action
        _cart.value = newCart
        // A null cart leaves the cache empty, so the next request body sends cache as null.
        updateCache(newCart?.cache.orEmpty())
        _promotionTipsData.value = Event2(newCart?.promotionTips.orEmpty())
        // For example, 2 tips give openMillis 6000, while a null cart or null tips give 0.
        val tipsCount = newCart?.promotionTips?.size.intOrZero
        modConfigRepository.updateLimitPurchaseHint(
            promotionTips,
            openMillis = tipsCount * 3000L,
            ranges = newCart?.limitPurchaseHint
        )
    }

    // No SR kit info for reserved orders
    fun getValidSrKitInfo(): SrKitInfoRequest? {
        val selectedTime = orderTimeRepository.reserveState.value
        // SR kit info is returned unless the selected reserve time is marked as future.
        return if (!selectedTime?.isFuture.toBooleanOrFalse) srKitInfo else null
    }

    override val cartItemIds: Set<String>
        get() = _cartItemIds

    override fun resetSyncState() {
        _cartItemIds.clear()
    }

    /**
     * A null id is ignored, and a repeated id is stored once because the ids are kept in a set.
     */
    override fun removeCartItem(id: String?) {
        if (id != null) {
            _cartItemIds.add(id)
        }
    }

    override var srKitRequest: SrKitInfoRequest?
        get() = DeliveryStore.srKitInfoRequest
        set(srKitRequest) {
            DeliveryStore.srKitInfoRequest = srKitRequest
        }

    private fun createRequestBody(
        srKitInfo: SrKitInfoRequest?,
        reserveOrderType: Int,
        expectDate: String?,
        operationType: Int?
    ): ShoppingCartRequestBody {
        val logStoreId = ModStoreManagement.selectedStore.value?.id.orEmpty()
        Logger.baseInfo("${LogEvent.LOG_MOP_MOD_CART_SYNC.type},$logStoreId")
        val store = ModStoreManagement.selectedStore.value
        val storeId = store?.id ?: ""
        val plusApp = store?.isPlus.toBooleanOrFalse
        // The delivery provider is chosen from the reserve type passed in by syncCart.
        val deliveryProvider = ModStoreManagement.getDeliveryProvider(reserveOrderType)
        // Without a selected address, latitude and longitude are sent as blank strings.
        val latitude = AddressManagement.selectedAddressLiveData
            .value?.latitude.orEmpty()
        val longitude = AddressManagement.selectedAddressLiveData
            .value?.longitude.orEmpty()
        // An empty cache map is sent as null rather than as an empty map.
        val cache = cache.value.ifEmpty { null }
        return ShoppingCartRequestBody(
            storeId = storeId,
            reserveType = reserveOrderType,
            expectDate = expectDate,
            cache = cache,
            srkitInfo = srKitInfo,
            operationType = operationType,
            plusType = plusApp,
            deliveryProvider = deliveryProvider,
            latitude = latitude,
            longitude = longitude
        )
    }

}
