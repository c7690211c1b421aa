/*
 * Builds the pickup fixed-price combo screen state and sends the chosen combo to the cart. The
 * saved state supplies the sr kit, the amount after discount and any combo being edited.
 * loadComboData must run first, because it sets the comboData that every request body is built
 * from. addToCart picks one of three paths (group cart, edit of an existing combo, or a plain
 * add), and the edit path chains coupon removal, a reduction check and the cart update. After add
 * or update responses, handleSrKitChosePopupData decides whether onSuccess waits for an sr kit
 * choice in a popup.
 */
package com.jaldara.cn.mop.ui.combo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import drarovan.combo.vm.BaseFixedPriceComboCustomizationViewModel
import app.common.request.sendRequest as requestWithCallbacks
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.pickup.manager.GroupCartManager
import app.mop.confirm.errors.MopDataManager
import app.pickup.cart.ext.toPickupGroupComboCartBodyWithCount
import app.pickup.cart.ext.toShoppingCartRequestBody
import app.pickup.reserve.ReserveTimeSelector
import app.mop.remote.DiscountRemoteSource
import app.store.pickup.PickupStoreManager
import ui.extensions.orFalse
import ui.extensions.orZero
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.UpdateType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import kotlinx.coroutines.launch

/**
 * Dependencies come in through the constructor, and screen arguments are read lazily from
 * stateHandle.
 */
class PickupFixedPriceComboCustomizationViewModel(
        private val mMopDataManager: MopDataManager,
        private val srKitRepository: DiscountRemoteSource,
        private val orderTimeRepository: ReserveTimeSelector,
        private val shoppingCartRepository: ShoppingCartRepository,
        private val cartRepository: ShoppingCartService,
        val stateHandle: SavedStateHandle,
        srKitCheckedStateDao: SrKitCheckedStateDao
) : BaseFixedPriceComboCustomizationViewModel(srKitCheckedStateDao) {

    /**
     * Read once on first access, so later writes to "pickup_menu_srkit" are not seen. It is null
     * when the key is absent.
     */
    override val menuSrKit: MenuSRKit? by lazy {
        stateHandle.get<MenuSRKit>("pickup_menu_srkit")
    }

    /**
     * Captured once from the repository on first access, so later sr kit changes made through
     * setSrKitInfo do not change it.
     */
    override val chosenSrKitRequest: SrKitInfoRequest? by lazy {
        shoppingCartRepository.getSrKitInfoRequest()
    }

    /**
     * Delegates each detail lookup to the remote source, and the base class decides when to call
     * it.
     */
    override val fetchDetailFunction: suspend (srKitCodeId: String) -> ResponseCommonData<MenuSRKitDetail> = { srKitCodeId ->
        srKitRepository.fetchMenuDetail(srKitCodeId)
    }

    /**
     * Recomputes nothing; it returns the cached saved-state value below.
     */
    override val freeQuantity: Int
        get() = amountAfterDiscountWithSrKit

    /**
     * Falls back to -1 when the key is missing from the saved state.
     */
    val amountAfterDiscountWithSrKit: Int by lazy {
        stateHandle.get<Int>("amount_after_discount_with_srkit") ?: -1
    }

    /**
     * Present only when the screen was opened to edit a combo already in the cart.
     */
    private val oldComboProduct: CartProduct? by lazy {
        stateHandle.get<CartProduct>("pickup_old_combo_product_key")
    }

    /**
     * True only when the old product exists and its id is non-empty: a null product or an id of ""
     * both give add mode.
     */
    override val isUpdateMode: Boolean by lazy {
        !oldComboProduct?.id.isNullOrEmpty()
    }

    /**
     * Read live on each access from the current cart, and null while no cart has been loaded.
     */
    override val couponCodes: List<String>?
        get() = shoppingCartRepository.cartFlow.value?.goodGiftCoupons

    /**
     * Empty when the account service, its coupon service or its result is null.
     */
    override val appliedCouponCodes: List<String>
        get() = ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.getAvailableCouponCodes()
                ?: emptyList()

    /**
     * Must be called before addToCart or updateToCart, since buildShoppingCartRequestBody reads
     * comboData.
     */
    fun loadComboData(comboData: FixedPriceComboResponse, inCartMode: Boolean) {
        this.comboData = comboData
        this.inCartMode = inCartMode
        this.titleText.value = comboData.defaultImage
        this.buttonText.value = comboData.video
        this.bannerText.value = comboData.title
        this.priceText.value = comboData.content
        this.descriptionText.value = comboData.limitLabel
        // An sr kit attached to the combo is forwarded to the base class handler, and no call is
        // made when it is null.
        comboData.srKitInfo?.let {
            onMenuSrKitInfoChanged(it)
        }
    }

    fun addToCart(
            oldGroupId: String? = null,
            isGroupCart: Boolean,
            onSuccess: ((AddedProductInfo?) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null) {
        // Stops before any request when checkUnavailableMessage reports false.
        if (!checkUnavailableMessage()) {
            return
        }
        // The checked state is cached before the branch, so all three paths keep it.
        cacheSkuCheckedStateIfNeed()
        if (isGroupCart) {
            viewModelScope.launch {
                loadingState.value = true
                // A null quantity is sent as 1.
                val body = comboData.toPickupGroupComboCartBodyWithCount(
                        groupComboQuantity = quantity.value
                                ?: 1, mpqp = oldGroupId)
                // This path shows the server message argument, while the other paths show
                // err.message.
                requestWithCallbacks(onError = { err, msg, _, _ ->
                    errorMessage.value = msg
                    onError?.invoke(err)
                }, onSuccess = { _, data: PickupGroupCart ->
                    onSuccess?.invoke(null)
                    GroupCartManager.setGroupCart(data)

                }) {
                    mMopDataManager.updateGroupCombo(body)
                }

                // The loading flag is cleared once requestWithCallbacks returns, whatever the
                // outcome.
                loadingState.value = false
            }
        } else if (isUpdateMode) {
            // The edit path manages its own loading state and coroutine.
            updateToCart(oldGroupId = oldGroupId, onSuccess = onSuccess, onError = onError)
        } else {

            viewModelScope.launch {
                loadingState.value = true
                // The body is kept so its srkitInfos can be matched against the popup choice after
                // success.
                val body = buildShoppingCartRequestBody(oldGroupId)
                requestWithCallbacks(onError = { err, _, _, _ ->
                    errorMessage.value = err.message ?: ""
                    onError?.invoke(err)
                }, onSuccess = { _, data: ShoppingCart ->
                    ServiceLocator.get(AppServiceApi::class.java,
                            "key_account_service")?.couponService?.clearCoupons()

                    shoppingCartRepository.updateShoppingCart(data)

                    val product = data.products?.find {
                        // The added product is found by activityId equal to comboId. With no
                        // match, the name and image fall back to empty strings.
                        it.activityId == comboData.comboId
                    }

                    val srKitName = if (isSrKitPurchaseRequired()) menuSrKit?.name ?: "" else null
                    val addedProductInfo = AddedProductInfo(product?.name
                            ?: "", product?.defaultImage ?: "",
                            menuSrKitName = srKitName)
                    if (menuSrKit?.isNotPurchased.orFalse()) {
                        // onSuccess is deferred until handleSrKitChosePopupData finishes.
                        // isSrKitPurchaseRequired is re-read here because the popup choice may
                        // have changed it.
                        handleSrKitChosePopupData(body.srkitInfos, data) {
                            onSuccess?.invoke(addedProductInfo.copy(
                                    menuSrKitName = if (isSrKitPurchaseRequired()) srKitName else null))
                        }
                    } else {
                        onSuccess?.invoke(addedProductInfo)
                    }

                }) {
                    cartRepository.addToCart(body)
                }
                loadingState.value = false
            }
        }
    }

    /**
     * Combines combo data with reserve settings, sr kit requests and coupon selection. Defaults
     * are a quantity of 1 and a reserve type of 0. Cart gift coupons are passed as unusable codes.
     */
    private fun buildShoppingCartRequestBody(oldGroupId: String?,
                                             removableProductIds: List<String> = emptyList(),
                                             quantityOfOldComboProduct: Int? = null): ShoppingCartRequestBody {
        // The copy adds fields the extension does not set. The EDIT operation type is sent only in
        // update mode, and updateType carries the INCREASE, REDUCE or UNCHANGED value.
        return comboData.toShoppingCartRequestBody(
                mpqp = oldGroupId,
                cmptDepositQuantityNumber = quantity.value ?: 1,
                srKit = getSrKitRequest(),
                srKits = getSrKitInfoRequests()?.filterNotNull(),
                srAutoReplenish = orderTimeRepository.getReserveType() ?: 0,
                channel = null,
                couponCodes = getSelectedCouponCodes(unusableCouponCodes = shoppingCartRepository.cartFlow.value?.goodGiftCoupons)
        ).copy(
                expectDate = orderTimeRepository.getExpectDate(),
                batchRemoveCartProductIds = removableProductIds,
                operationType = if (isUpdateMode) ShoppingCartRequestBody.OperationType.EDIT.type else null,
                cache = shoppingCartRepository.cache.value,
                updateType = quantityOfOldComboProduct)
    }

    /**
     * When the cart asks for an sr kit choice, the work moves into the popup callback. Without
     * that popup, the cart's own srkit is stored and onSuccess runs at once.
     */
    private fun handleSrKitChosePopupData(srKits: List<SrKitInfoRequest?>?, cart: ShoppingCart?, onSuccess: (() -> Unit)?) {
        cart?.srkitChosePopup?.let {
            popupInfo.value = it.convertToSrKitChoosePopupInfo {
                // Matches the value the popup passes back against each sent request's sku. A miss
                // leaves srKit null, which is stored and synced as such.
                val srKit = srKits?.find { info ->
                    info?.sku == it
                }
                // Checked only when the matched kit's salesType is the on-menu code.
                srKitChecked.value = (srKit?.salesType == SrKitSalesType.SR_KIT_ON_MENU.code)
                shoppingCartRepository.setSrKitInfo(srKit)
                viewModelScope.launch {
                    loadingState.value = true
                    shoppingCartRepository.syncCart(
                            srKitInfo = srKit,
                            reserveOrder = orderTimeRepository.getReserveType() ?: 0,
                            expectDate = orderTimeRepository.getExpectDate().orEmpty()
                    )
                    loadingState.value = false
                    // onSuccess runs only after syncCart returns, so the caller sees the synced
                    // cart.
                    onSuccess?.invoke()
                }
            }
        } ?: run {
            shoppingCartRepository.setSrKitInfo(cart?.srkit?.toSrKitRequest())
            onSuccess?.invoke()
        }
    }

    /**
     * Clears applied coupons before an edit, but only when isSrKitUsable. On a request error
     * onSuccess is never called, so the edit chain stops there.
     */
    private fun removeCouponsIfNeed(onError: ((Throwable) -> Unit)?, onSuccess: () -> Unit) {
        if (isSrKitUsable()) {
            viewModelScope.launch {
                loadingState.value = true
                val requestBody = ShoppingCartRequestBody(storeId = PickupStoreManager.selectedStore.value?.id
                        ?: "",
                        reserveType = orderTimeRepository.getReserveType() ?: 0,
                        expectDate = orderTimeRepository.getExpectDate(),
                        srkitInfo = getSrKitRequest(),
                        coupons = availableCouponCodes,
                        cache = shoppingCartRepository.cache.value)
                requestWithCallbacks(onError = { err, _, _, _ ->
                    errorMessage.value = err.message ?: ""
                    onError?.invoke(err)
                }, onSuccess = { _, data: ShoppingCart ->
                    shoppingCartRepository.updateShoppingCart(data, shouldShowDialog = true)

                    onSuccess()

                }) {
                    cartRepository.removeCoupons(requestBody)
                }
                loadingState.value = false
            }
        } else {
            // When no coupon removal is needed, the chain continues synchronously.
            onSuccess()
        }
    }

    /**
     * The chain runs in this order: coupon removal, then the reduction check over removable
     * products, then the cart update. Each step runs only after the previous one succeeds.
     */
    fun updateToCart(
            oldGroupId: String?,
            onSuccess: ((AddedProductInfo?) -> Unit)?,
            onError: ((Throwable) -> Unit)?) {
        removeCouponsIfNeed(onError) {
            // Only products flagged isNotOriginalPricePromotionProduct are offered for removal. A
            // missing cart gives an empty list.
            val removableProducts = shoppingCartRepository.cartFlow.value?.products?.filter { it.isNotOriginalPricePromotionProduct }
                    ?: emptyList()
            checkIfProductReducedWhenUpdate(removableProducts) { removeIds ->

                val quantityOfOldCombo = when {
                    // Null quantities count as 0. For example, a required quantity of 2 with a
                    // chosen 3 gives INCREASE, 3 with 1 gives REDUCE, and equal values give
                    // UNCHANGED.
                    requiredQuantity.value.orZero() < quantity.value.orZero() -> UpdateType.INCREASE.value
                    requiredQuantity.value.orZero() > quantity.value.orZero() -> UpdateType.REDUCE.value
                    else -> UpdateType.UNCHANGED.value
                }

                val body = buildShoppingCartRequestBody(oldGroupId, removeIds, quantityOfOldCombo)
                viewModelScope.launch {
                    loadingState.value = true
                    requestWithCallbacks(onError = { err, _, _, _ ->
                        errorMessage.value = err.message ?: ""
                        onError?.invoke(err)
                    }, onSuccess = { _, data: ShoppingCart ->
                        shoppingCartRepository.updateShoppingCart(data, shouldShowDialog = !isQuantityExceeded)
                        if (menuSrKit?.isNotPurchased.orFalse()) {
                            // As in the add path, a not-yet-purchased menu sr kit sends the flow
                            // through popup handling. Edits always report null info.
                            handleSrKitChosePopupData(body.srkitInfos, data) {
                                onSuccess?.invoke(null)
                            }
                        } else {
                            onSuccess?.invoke(null)
                        }
                    }) {
                        cartRepository.updateCart(body)
                    }
                    loadingState.value = false
                }
            }
        }
    }
}
