/*
 * Keeps the cart returned by the server and passes it on to the UI. syncCart builds a request from
 * the language, reservation fields, kit info and current cache, then routes every outcome into
 * updateShoppingCart. updateShoppingCart is the single writer of the cart state. It also sets the
 * cache, promotion tips and purchase-limit hint. Kit info is read from and written to
 * PickupPreferences, unless the current reservation is in the future.
 */
package app.store.cart

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.livedata.Event2
import app.common.request.sendRequest
import app.mop.confirm.errors.MopDataManager
import app.pickup.hint.PurchaseHintSource
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.settings.PickupPreferences
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mop.cart.api.ShoppingCartService
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

class ShoppingCartRepositoryImpl(
    private val dataManager: MopDataManager,
    private val cartRepository: ShoppingCartService,
    private val orderTimeRepository: ReserveTimeSelector,
    private val mopConfigRepository: PurchaseHintSource
) : ShoppingCartRepository {

    override var menuSRKit: MenuSRKit? = null

    private val cartState: MutableStateFlow<ShoppingCart?> = MutableStateFlow(null)

    override val cartFlow: StateFlow<ShoppingCart?> = cartState

    private val cacheState: MutableStateFlow<Map<String, Any?>?> = MutableStateFlow(null)

    private val cacheFlow: StateFlow<Map<String, Any?>?> = cacheState.asStateFlow()

    override val cache: StateFlow<Map<String, Any?>?> get() = cacheFlow

    private val promotionTipsData = MutableLiveData<Event2<List<String>>>()

    override val promotionTips: LiveData<Event2<List<String>>> = promotionTipsData

    override fun updateCache(cache: Map<String, Any?>?) {
        cacheState.value = cache
    }

    override suspend fun syncCart(
        action: Action,
        srKitInfo: SrKitInfoRequest?,
        reserveOrder: Int,
        expectDate: String,
        operationType: Int?,
        onError: ((Throwable, shoppingCart: ShoppingCart?) -> Unit)?,
        onSuccess: ((data: ShoppingCart) -> Unit)?
    ) {
        // With no language the request is not sent. The cart is cleared, and neither onSuccess nor
        // onError is called in this branch.
        if (TextUtils.isEmpty(dataManager.getLanguage())) {
            updateShoppingCart(null)
        } else {
            sendRequest(
                onSuccess = { _, shoppingCart ->
                    updateShoppingCart(shoppingCart, action, true)
                    onSuccess?.invoke(shoppingCart)
                },
                onError = { throwable, _, code, data ->
                    when (code) {
                        // For codes 1020 and 1022 the cart in the error payload is applied, and it
                        // may be null. Any other code clears the cart. onError runs after either
                        // case.
                        1020, 1022 -> {
                            updateShoppingCart(data)
                        }
                        else -> {
                            updateShoppingCart(null)
                        }
                    }
                    onError?.invoke(throwable, data)
                }
            ) {
                // cache.value is whatever updateShoppingCart last stored from an applied cart,
                // unless updateCache was called since. This lets each request send back the cache
                // from the previous response.
                val body = ShoppingCartRequestBody(
                    dataManager.getLanguage(),
                    reserveOrder,
                    expectDate,
                    srKitInfo,
                    operationType = operationType,
                    cache = cache.value
                )
                cartRepository.getCartDetail(body)
            }
        }
    }

    override fun updateShoppingCart(cart: ShoppingCart?, action: Action, shouldShowDialog: Boolean) {
        val origin = cartState.value
        // The old cart must be read before the state is overwritten below. Coupons are cleared
        // only when a cart that had products is replaced by a null cart or an empty one.
        if (origin?.products.isNotEmptyCollection() && cart?.products.isNullOrEmpty()) {
            ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        }
        cartState.value = cart
        // The cache always follows the cart, so a null cart also clears the cache.
        updateCache(cart?.cache)
        // LiveData.setValue must run on the main thread, so this method has to be called from
        // there.
        promotionTipsData.setValue(Event2(cart?.promotionTips.orEmpty()))
        // The hint duration grows with the number of tips: three tips give 3 × 3000 = 9000.
        val count = cart?.promotionTips?.size.intOrZero() * 3000L
        mopConfigRepository.updateLimitPurchaseHint(shouldShowDialog, count, cart?.limitPurchaseHint)
    }

    override fun getSrKitInfoRequest(): SrKitInfoRequest? {
        // When the reserve state is in the future, no kit info is sent. Otherwise the stored
        // default is returned.
        val isValidReserve = orderTimeRepository.getReserveState().value?.isFuture.toBooleanOrFalse()
        return if (isValidReserve) {
            null
        } else {
            getDefaultSrKitInfo()
        }
    }

    override fun getDefaultSrKitInfo(): SrKitInfoRequest? {
        return PickupPreferences.srKitInfoRequest
    }

    override fun setSrKitInfo(srKitInfo: SrKitInfoRequest?) {
        PickupPreferences.srKitInfoRequest = srKitInfo
    }
}
