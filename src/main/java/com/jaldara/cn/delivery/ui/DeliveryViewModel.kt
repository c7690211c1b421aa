/*
 * Holds the state and actions of the delivery menu screen. Cart, time-slot, menu, combo and config
 * sources sit behind LiveData and StateFlow fields that the UI observes, and most actions launch a
 * request in viewModelScope. Most cart calls follow one path: set loading, build a body from the
 * selected store, selected address and the order time held by orderTimeRepository, send it through
 * safeRequest, then refresh invalidProductsFlag before handing the cart to the caller's callback.
 * The current cart lives in shoppingCartRepository and reaches the UI through cartLive. Rx
 * subscriptions are collected in onClearedDisposables, and onCleared also destroys
 * modConfigRepository.
 */
package com.jaldara.cn.delivery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.pickup.settings.DeliveryStore
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.combo.delegate.DeliveryFetchComboRequestDelegate
import app.delivery.config.ProductColorConfig
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.menu.repository.DeliveryMenuConfigSource
import app.delivery.menu.repository.PurchaseHintManager
import app.delivery.menu.repository.TimeListSource
import app.delivery.product.repository.ProductRepository
import o.x.a.p0.f.combo.ComboRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.delivery.confirm.state.CartSource
import app.common.request.safeRequest
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import app.common.livedata.Event2
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.map2
import app.util2.toBooleanOrFalse
import app.util3.combine5
import app.shared.service.locator.ServiceLocator
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.HistoryOrderProduct
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.entry.request.CustomizationParameter
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryIntroduceResponse
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.delivery.common.model.CalleVioEntry
import com.jaldara.cn.delivery.common.model.GroupOrderEntry
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.services.ordering.coupon.multiple.model.CouponDiscountType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes every data source through the constructor. Several calls also pass this view model itself
 * to helpers: AddToOrderSuccessHandler, orderDetailCall, timeListCall, calleVioDetailCall and
 * menuConfigCall.
 */
class DeliveryViewModel(
    internal val mModDataManager: DeliveryGroupApi,
    internal val reserveRepository: TimeListSource,
    private val productRepository: ProductRepository,
    internal val cartRepository: CartRepository,
    internal val shoppingCartRepository: ShoppingCartSync,
    internal val orderTimeRepository: ReserveSelector,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    private val modConfigRepository: PurchaseHintManager,
    internal val menuRepository: DeliveryMenuConfigSource,
) : BaseViewModel() {
    /**
     * Starts as MOD_MENU, which is the value getMenuScreenName returns for any type other than 1.
     * setScreenName replaces it, and collectors of screenNameFlow receive the new name.
     */
    private val screenName: MutableStateFlow<String> = MutableStateFlow("MOD_MENU")
    val screenNameFlow: StateFlow<String> = screenName

    fun setScreenName(screenName: String) {
        this.screenName.value = screenName
    }

    /**
     * Created on first use by fetchComboMenu or fetchFixedPriceCombo. After that, both combo calls
     * share this single delegate instance.
     */
    private val comboCache: ComboRepository<DeliveryComboData> by lazy { DeliveryFetchComboRequestDelegate(mModDataManager) }

    val storeList = MutableLiveData<List<DeliveryStoreModel>>()
    /**
     * Private, so only this class toggles it; the UI reads it through loadingLive. Methods set it
     * with value when on the main thread and with postValue otherwise.
     */
    private val loading = MutableLiveData<Boolean>()
    internal val customizationData = MutableLiveData<DeliveryCustomizationDataModel>()
    val productInOrder = MutableLiveData<DeliveryProductInOrder>()
    val menuProducts = MutableLiveData<List<DeliveryMenuProduct>>()
    val errors = MutableLiveData<Throwable>()
    /**
     * Within this class, only addToOrder writes here, so order failures stay apart from the
     * general errors field.
     */
    val orderErrors = MutableLiveData<Throwable>()
    val orderDataList = MutableLiveData<List<DeliveryOrderData>>()

    val marketingInfo = MutableLiveData<MenuMarketingInfo>()
    /**
     * Filled only by loadReward on success. It is read back through couponsLive, which is the
     * first input of canAddCouponFlow.
     */
    private val coupons = MutableLiveData<CouponsBean>()
    val groupOrderEntry = MutableLiveData<GroupOrderEntry>()
    val calleVioEntry = MutableLiveData<CalleVioEntry>()

    val loadingLive: LiveData<Boolean> = loading
    val errorsLive: LiveData<Throwable> = errors
    val orderErrorsLive: LiveData<Throwable> = orderErrors
    val customizationDataLive: LiveData<DeliveryCustomizationDataModel> = customizationData
    val productInOrderLive: LiveData<DeliveryProductInOrder> = productInOrder
    val menuProductsLive: LiveData<List<DeliveryMenuProduct>> = menuProducts
    val marketingInfoLive: LiveData<MenuMarketingInfo> = marketingInfo
    val couponsLive: LiveData<CouponsBean> = coupons
    val rewardTips = MutableLiveData<String>()
    /**
     * Posted by getCampaignLink and read by updateIntroduceRequired. Until the first response
     * arrives, its image is null.
     */
    val introduceResponse = MutableLiveData<Event2<DeliveryIntroduceResponse>>()
    val introduceRequired = MutableLiveData<Boolean>()

    val boolResult = MutableLiveData<Event2<Boolean>>()

    val calleVioLive: LiveData<CalleVioEntry> = calleVioEntry

    /**
     * Read by updateIntroduceRequired and canAddCouponFlow. A null value counts as not plus in
     * both.
     */
    val plusStoreFlag = MutableLiveData<Boolean>()
    /**
     * Follows the shared ProductColorConfig, not the cart in this view model. A null config or a
     * null menuNumber gives 0.
     */
    val cartCountLive: LiveData<Int> = ProductColorConfig.configLiveData.map2 { it?.menuNumber ?: 0 }
    /**
     * Written only by loadReward, when the reward resource ends in ERROR.
     */
    val lastError = MutableLiveData<Throwable>()

    init {
        MutableLiveData<Any>()
    }

    val timeList = MutableLiveData<Event2<TimeListResponse>>()

    val addToCartResult = MutableLiveData<Event2<Boolean>>()
    /**
     * Starts at CartSource.NONE and changes only through setShouldTryOpenDialog. It is exposed
     * read-only as tryOpenDialogFlow.
     */
    private val tryOpenDialogState = MutableStateFlow(CartSource.NONE)
    val tryOpenDialogFlow: StateFlow<CartSource> = tryOpenDialogState.asStateFlow()
    val cartSyncing = MutableLiveData<Boolean>()
    /**
     * This reserve state is fed into canAddCouponFlow so that the coupon flag recomputes when the
     * order time changes, even though its value is ignored there.
     */
    val analyticsTracker = orderTimeRepository.reserveState

    /**
     * Converts the repository's cart flow into LiveData. nonPromotionProducts and
     * addProductsToCart read its current value, so they see null before the first emission.
     */
    val cartLive: LiveData<ShoppingCart?> = shoppingCartRepository.cartFlow.asLiveData()
    val couponCodesResult: LiveData<Event2<List<String>>> = shoppingCartRepository.syncResult

    /**
     * Obtained once, at construction. refreshModConfig and onCleared act on the same repository.
     */
    val purchaseHintResult: LiveData<Event2<PurchaseHintWrapper?>> = modConfigRepository.getPurchaseHints()
    /**
     * Starts at 0. A coupon can only be added while this value stays 0.
     */
    val operationType = MutableLiveData(0)
    /**
     * Combines the coupons, operationType, selected store, plusStoreFlag and reserve state. The
     * result is true only with at least one coupon, operation type 0, a selected store, a store
     * that is not plus, and an order time that is not future-only. Example: 2 coupons, type 0, a
     * store selected, plusStoreFlag null and not future-only gives true; the same inputs with
     * plusStoreFlag true give false.
     */
    val canAddCouponFlow = couponsLive.combine5(
        operationType,
        ModStoreManagement.selectedStore,
        plusStoreFlag,
        analyticsTracker
    ) { couponsBean, type, store, isPlus, _ ->
        couponsBean?.coupons?.size.intOrZero() > 0 && type == 0 && store != null
                && isPlus != true && !orderTimeRepository.isFutureOnly()
    }

    /**
     * Starts false. updateInvalidProductsFlag in this class only ever sets it back to false.
     */
    val invalidProductsFlag = MutableLiveData(false)
    val pickupFlag = MutableLiveData(false)
    val canAddCouponLive: LiveData<Boolean> = pickupFlag
    val reorderFlag = MutableLiveData(false)
    val reorderFlagLive: LiveData<Boolean> = reorderFlag

    internal val inactivePopup = MutableLiveData<InactivePopupWrapper>()
    val inactivePopupLive: LiveData<InactivePopupWrapper> = inactivePopup

    internal val deliveryHint = MutableLiveData<Boolean>()
    val deliveryHintLive: LiveData<Boolean> = deliveryHint

    internal val menuConfig = MutableLiveData<DeliveryMenuConfig>()
    val menuConfigLive: LiveData<DeliveryMenuConfig> = menuConfig

    /**
     * Reads the repository value on every access, so each request body built later picks up the
     * current srKit request.
     */
    val srKitInfoRequest: SrKitInfoRequest?
        get() = shoppingCartRepository.srKitRequest

    /**
     * Keeps the products of the current cart whose isNotOriginalPricePromotionProduct is true.
     * When there is no cart or it has no products, the list is empty.
     */
    val nonPromotionProducts: List<CartProduct>
        get() = cartLive.value?.products?.filter { it.isNotOriginalPricePromotionProduct } ?: listOf()

    fun getCartAction(): Action = shoppingCartRepository.action

    /**
     * A null cart is ignored, so it never replaces the cart held by the repository.
     */
    fun updateShoppingCart(cart: ShoppingCart?) {
        cart?.let { shoppingCartRepository.updateShoppingCart(it) }
    }

    /**
     * Sends a cartBody with no coupons. When safeRequest yields a cart, it replaces the repository
     * cart and so reaches cartLive. Returns the launched Job.
     */
    fun clearShoppingCart() = viewModelScope.launch {
        safeRequest(call = { cartRepository.clearCart(cartBody(null)) })?.let { shoppingCartRepository.updateShoppingCart(it) }
    }

    fun resetShoppingCart() = shoppingCartRepository.resetSyncState()

    /**
     * The flag becomes false when the cart is null or reports no invalid products. A cart with
     * invalid products leaves the flag as it was. Example: syncCart passing a null cart gives
     * hasInvalidProducts null, which toBooleanOrFalse turns into false, so the flag is set to
     * false.
     */
    fun updateInvalidProductsFlag(cart: ShoppingCart? = null) {
        if (!cart?.hasInvalidProducts().toBooleanOrFalse()) {
            invalidProductsFlag.value = false
        }
    }

    /**
     * Only type 1 maps to the group meal list. Null, 0, 2 or any other value gives MOD_MENU.
     */
    fun getMenuScreenName(type: Int?): String =
        if (type == null || type != 1) "MOD_MENU" else "mod_group_meal_list"

    fun setShouldTryOpenDialog(shouldTryOpenDialog: CartSource) {
        tryOpenDialogState.value = shouldTryOpenDialog
    }

    fun setReorderFlag(value: Boolean) {
        reorderFlag.value = value
    }

    /**
     * Shared by addProductsToCart. Loading is posted true before the call and false once
     * safeRequest returns, whichever of the two callbacks ran.
     */
    fun reduceProducts(product: CartAddProduct?,
                       list: List<CartAddProduct>?,
                       onSuccess: ((ShoppingCart) -> Unit)?,
                       onError: ((Throwable) -> Unit)?) {
        viewModelScope.launch {
            loading.postValue(true)
            safeRequest(
                onSuccess = { cart: ShoppingCart ->
                    updateInvalidProductsFlag(cart)
                    onSuccess?.invoke(cart)
                },
                onError = { onError?.invoke(it) },
                call = { cartRepository.reduceProducts(product, list) }
            )
            loading.postValue(false)
        }
    }

    /**
     * Posts false in only one case: plusStoreFlag is not true, skip is false, the introduce image
     * is non-empty, shown is exactly false, the order time is not future-only, and enabled is
     * true. Every other combination posts true; for example, shown null counts as already shown.
     * The result depends on getCampaignLink having filled introduceResponse, because without a
     * response the image is null and the value is true.
     */
    fun updateIntroduceRequired(enabled: Boolean, shown: Boolean?, skip: Boolean) {
        val value = plusStoreFlag.value
        introduceRequired.postValue(if (value == true) {
            true
        } else {
            if (skip) {
                true
            } else {
                val imageMessage = introduceResponse.value?.peekContent()?.image

                val hasTag = !(imageMessage.isNullOrEmpty())

                if (!hasTag) {
                    true
                } else {
                    if ((shown ?: true) || orderTimeRepository.isFutureOnly() || !enabled) {
                        true
                    } else {
                        false
                    }
                }
            }
        })
    }

    /**
     * Each response is wrapped in a new Event2. An exception is only printed, so introduceResponse
     * keeps its previous value.
     */
    fun getCampaignLink() {
        viewModelScope.launch {
            try {
                mModDataManager.getIntroduce().also {
                    introduceResponse.postValue(Event2(it))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setPickupFlag(value: Boolean) {
        pickupFlag.value = value
    }

    /**
     * Builds an add list with qty 0 entries: first the first gift product found in the current
     * cart when addGwp is set, then each promotion product. It then lowers the given product by
     * one and sends both through reduceProducts. Example: a product with qty 3 is sent with qty 2.
     * A null or 0 qty gives -1, which coerceAtLeast raises to 0. A null product sends a null
     * reduce entry.
     */
    fun addProductsToCart(product: CartProduct?,
                  promotionProducts: List<CartProduct>,
                  addGwp: Boolean = false,
                  onSuccess: ((ShoppingCart) -> Unit)? = null,
                  onFailure: ((Throwable) -> Unit)? = null) {

        val addProductRequest = mutableListOf<CartAddProduct>()
        if (addGwp) {
            cartLive.value?.products?.firstOrNull { it.isGwp.toBooleanOrFalse() }?.let {
                addProductRequest.add(it.convertToCartAddProduct(qty = 0))
            }
        }

        addProductRequest.addAll(promotionProducts.map { it.convertToCartAddProduct(qty = 0) })

        val reduceRequestProduct = product?.convertToCartAddProduct(qty = (product.qty.intOrZero() - 1).coerceAtLeast(0))
        reduceProducts(reduceRequestProduct, addProductRequest, onSuccess, onFailure)
    }

    /**
     * Builds the body from the selected store, its city and the order time. The three
     * customization fields are copied into a new CustomizationParameter, so a null parameter sends
     * all three as null. Any exception during building or the call becomes null through
     * runCatching. Loading is posted false afterwards in every case.
     */
    suspend fun fetchCustomizationData(storeId: String?,
                                       productId: String?,
                                       customizationParameter: CustomizationParameter? = null,
                                       source: String? = null): JsonObject? {
        var jsonObject = runCatching {
            loading.postValue(true)
            val requestBody = CustomizationRequestBody(
                storeId,
                productId.orEmpty(),
                orderTimeRepository.reserveBadge,
                CustomizationParameter(
                    customizationParameter?.cupSize,
                    customizationParameter?.coffeeBean,
                    customizationParameter?.temperature
                ),
                ModStoreManagement.selectedStore.value?.city,
                orderTimeRepository.expectDate,
                orderTimeRepository.reserveType
            )
            mModDataManager.getCustomizationDetail(requestBody, source)
        }.getOrNull()
        loading.postValue(false)

        // Only a response with code 100 counts as success
        if (jsonObject == null || !jsonObject.has("code") || jsonObject.get("code").asInt != 100) {
            // The server message is preferred, with the general error string as fallback. The
            // method then returns null, so callers only ever receive code 100 responses.
            showErrorMessage(jsonObject?.get("message")?.asString
                    ?: getLocalizedString(R.string.err_general))
            jsonObject = null
        }
        return jsonObject
    }

    /**
     * Loading is set with value, so this is meant to be called on the main thread. Success is
     * handled by AddToOrderSuccessHandler with the product and category names. On error, only the
     * throwable is kept and written to orderErrors.
     */
    fun addToOrder(product: DeliveryCustomizationDataModel,
                   firstCategoryName: String,
                   subCategoryName: String,
                   bffTags: List<Int>?,
                   activityId: String?,
                   isSpecial: Boolean?) {
        viewModelScope.launch {
            loading.value = true
            sendRequest(
                onSuccess = AddToOrderSuccessHandler(this@DeliveryViewModel, product, firstCategoryName, subCategoryName, isSpecial),
                onError = { e, _, _, _ -> orderErrors.value = e },
                api = { AddToOrderCall(product, activityId, bffTags) }
            )
            loading.value = false
        }
    }

    /**
     * onSuccess runs only when safeRequest yields a non-null order. Loading is cleared in both
     * cases.
     */
    fun getOrderDetailAfterPaymentDone(orderId: String, onSuccess: (DeliveryOrderData) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            safeRequest(
                call = { orderDetailCall(this@DeliveryViewModel, orderId) }
            )?.also {
                onSuccess.invoke(it)
            }
            loading.value = false
        }
    }

    /**
     * Only a key equal to the ORDER_SHIP discount type removes that coupon code from the
     * repository cart. Any other key, null included, does nothing.
     */
    fun updateShipCoupon(key: String?, couponCode: String?) {
        if (key == CouponDiscountType.ORDER_SHIP.type) {
            shoppingCartRepository.removeCartItem(couponCode)
        }
    }

    /**
     * Follows the same loading, flag and callback path as reduceProducts. Here, operationType and
     * the extra batch list are passed through to the repository unchanged.
     */
    fun batchRemoveProducts(operationType: Int? = null,
                            removeProducts: List<CartProduct>,
                            batchRemoveProducts: List<CartProduct>?,
                            onSuccess: ((ShoppingCart) -> Unit)?,
                            onError: ((Throwable) -> Unit)? = {}) {
        viewModelScope.launch {
            loading.value = true
            safeRequest(
                onSuccess = { cart: ShoppingCart ->
                    updateInvalidProductsFlag(cart)
                    onSuccess?.invoke(cart)
                },
                onError = { onError?.invoke(it) },
                call = { cartRepository.batchRemoveProducts(removeProducts, operationType, batchRemoveProducts) }
            )
            loading.value = false
        }
    }

    /**
     * Sends the current srKit request and order time with the action. updateInvalidProductsFlag
     * runs even for a null cart, which clears the flag, but the caller's onSuccess runs only for a
     * non-null cart. Only the throwable of an error reaches onError.
     */
    fun syncCart(action: Action = Action.NORMAL,
                 operationType: Int? = null,
                 onError: ((Throwable) -> Unit)? = null,
                 onSuccess: ((ShoppingCart) -> Unit)? = null) {
        viewModelScope.launch {
            loading.postValue(true)
            shoppingCartRepository.syncCart(action,
                srKitInfoRequest = srKitInfoRequest,
                reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate,
                operationType = operationType,
                onError = { e, _ -> onError?.invoke(e) },
                onSuccess = { cart ->
                    updateInvalidProductsFlag(cart)
                    cart?.let { onSuccess?.invoke(it) }
                })
            loading.postValue(false)
        }
    }

    /**
     * A null response is dropped. Each non-null response is posted as a new Event2, so observers
     * see every successful load.
     */
    fun getTimeList() {
        viewModelScope.launch {
            loading.postValue(true)
            safeRequest(
                onSuccess = { response: TimeListResponse? -> response?.let { timeList.value = Event2(it) } },
                call = { timeListCall(this@DeliveryViewModel) }
            )
            loading.postValue(false)
        }
    }

    /**
     * cartProductIds come from the groupId of each changed promotion product. A missing groupId
     * becomes an empty entry, and a null list sends null ids. With no selected address, latitude
     * and longitude are sent as empty strings.
     */
    fun clearGroupInfo(changedPromotionProducts: List<CartProduct>?,
                       onSuccess: ((ShoppingCart) -> Unit)?,
                       onError: ((Throwable) -> Unit)? = {}) {
        viewModelScope.launch {
            loading.value = true
            val requestBody = ShoppingCartRequestBody(
                storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate,
                srkitInfo = srKitInfoRequest,
                latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
                longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
                cartProductIds = changedPromotionProducts?.map { it.groupId ?: "" },
                cache = shoppingCartRepository.cache.value
            )

            safeRequest(
                onSuccess = { cart: ShoppingCart ->
                    updateInvalidProductsFlag(cart)
                    onSuccess?.invoke(cart)
                },
                onError = { onError?.invoke(it) },
                call = { cartRepository.clearGroupInfo(requestBody) }
            )
            loading.value = false
        }
    }

    /**
     * The request type is the reserve badge of the order time. onSuccess runs only when the combo
     * delegate returns non-null data.
     */
    fun fetchComboMenu(comboId: String, onSuccess: (DeliveryComboData) -> Unit) {
        viewModelScope.launch {
            loading.postValue(true)
            val request = ComboMenuRequest(
                storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                comboId = comboId,
                type = orderTimeRepository.reserveBadge
            )

            comboCache.fetchComboMenu(request)?.also {
                onSuccess.invoke(it)
            }

            loading.postValue(false)
        }
    }

    /**
     * Works like fetchCustomizationData but builds a combo body for productRepository. The store
     * id and city default to empty strings, and the activity id and bffTags are sent as well.
     */
    suspend fun fetchSpecialProductCustomizationData(productId: String?,
                                                     activityId: String?,
                                                     bffTags: List<Int>?): JsonObject? {
        var jsonObject = runCatching {
            loading.postValue(true)
            val requestBody = ComboCustomizationRequestBody(
                ModStoreManagement.selectedStore.value?.id ?: "",
                activityId.orEmpty(),
                productId.orEmpty(),
                orderTimeRepository.reserveBadge,
                ModStoreManagement.selectedStore.value?.city ?: "",
                bffTags,
                expectDate = orderTimeRepository.expectDate,
                reserveOrder = orderTimeRepository.reserveType
            )
            productRepository.fetchComboCustomization(requestBody)
        }.getOrNull()
        loading.postValue(false)

        // The code 100 rule is the same as in fetchCustomizationData. Any other code, a missing
        // code, or a failed call shows an error and returns null.
        if (jsonObject == null || !jsonObject.has("code") || jsonObject.get("code").asInt != 100) {
            showErrorMessage(jsonObject?.get("message")?.asString
                    ?: getLocalizedString(R.string.err_general))
            jsonObject = null
        }
        return jsonObject
    }

    /**
     * Status 1 always emits true. Any other status emits false only when the last event held true,
     * so repeated non-1 statuses emit nothing new. Example: 1 then 0 gives true then false; a
     * second 0 changes nothing.
     */
    fun updateReorderFlag(status: Int) {
        if (status == 1) {
            addToCartResult.value = Event2(true)
        } else {
            if (addToCartResult.value?.peekContent() == true) {
                addToCartResult.value = Event2(false)
            }
        }
    }

    /**
     * Turns each history product into a CartAddProduct. Null strings become empty strings and a
     * null qty becomes 0, and extras are converted the same way. The body is marked ORDER_AGAIN
     * and carries the plus type and delivery provider of the selected store for the current
     * reserve type. An empty history list reaches addOrderToCart with no products.
     */
    fun reorder(reorderProducts: List<HistoryOrderProduct>, callback: (List<CartProduct>) -> Unit) {
        val requestBodyCartProductList = mutableListOf<CartAddProduct>()

        reorderProducts.forEach { cartProduct ->
            val addExtraList = cartProduct.addExtra?.map {
                AddExtra(
                    id = it.id.orEmpty(),
                    extraSku = it.extraSku ?: "",
                    qty = it.qty.intOrZero())
            }
            CartAddProduct(
                activityId = cartProduct.activityId ?: "",
                bffTags = cartProduct.bffTags,
                id = cartProduct.id ?: "",
                sku = cartProduct.sku ?: "",
                specId = cartProduct.specId ?: "",
                specSku = cartProduct.specSku ?: "",
                addExtra = addExtraList,
                qty = cartProduct.qty.intOrZero()
            ).apply {
                requestBodyCartProductList.add(this)
            }
        }

        val requestBody = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            reserveType = orderTimeRepository.reserveType,
            expectDate = orderTimeRepository.expectDate,
            srkitInfo = srKitInfoRequest,
            products = requestBodyCartProductList,
            operationType = ShoppingCartRequestBody.OperationType.ORDER_AGAIN.type,
            plusType = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse(),
            deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType),
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
            cache = shoppingCartRepository.cache.value
        )
        // Starts with an empty unavailable list, so the callback of a reorder always receives an
        // empty list.
        addOrderToCart(requestBody, mutableListOf(), callback)
        loading.postValue(false)
    }

    /**
     * The request uses the selected store id (empty when none) and the order time. onSuccess runs
     * only for non-null data.
     */
    fun fetchFixedPriceCombo(comboId: String, onSuccess: (FixedPriceComboResponse) -> Unit) {
        viewModelScope.launch {
            loading.postValue(true)
            val request = FixedPriceComboRequest(ModStoreManagement.selectedStore.value?.id ?: "",
                comboId,
                expectDate = orderTimeRepository.expectDate,
                reserveOrder = orderTimeRepository.reserveType)

            comboCache.fetchFixedPriceCombo(request)?.also {
                onSuccess.invoke(it)
            }
            loading.postValue(false)
        }
    }

    /**
     * When the products list is empty, the callback runs at once and no request is sent. A null
     * products list does not count as empty, because toBooleanOrFalse turns the null into false,
     * so that request is sent. The callback receives the same unavailable list after both success
     * and error.
     */
    fun addOrderToCart(request: ShoppingCartRequestBody,
                       unAvailableProducts: List<CartProduct>,
                       callback: (List<CartProduct>) -> Unit) {
        if (request.products?.isEmpty().toBooleanOrFalse()) {
            callback.invoke(unAvailableProducts)
            return
        }
        viewModelScope.launch {
            loading.postValue(true)
            safeRequest(
                onSuccess = { _: ShoppingCart -> callback.invoke(unAvailableProducts) },
                onError = { callback.invoke(unAvailableProducts) },
                call = { cartRepository.addProducts(request) }
            )
        }
    }

    /**
     * When no service is registered under this name, nothing happens and loading is not touched.
     * The reward call runs on Dispatchers.IO through resourceOf. SUCCESS posts the coupons and
     * reward tips, ERROR stores the throwable in lastError, and both clear loading.
     */
    fun loadReward(storeId: String?) {
        val keyAccountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        keyAccountService?.let { service ->
            viewModelScope.launch {
                loading.postValue(true)
                val resource = resourceOf(Dispatchers.IO) {
                    loadRewardCouponCall(service, storeId.orEmpty())
                }
                if (resource.status == State.SUCCESS) {
                    coupons.postValue(resource.data)
                    rewardTips.postValue(resource.data?.rewardTips)
                    loading.postValue(false)
                } else if (resource.status == State.ERROR) {
                    lastError.value = resource.throwable
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * The subscription is added to onClearedDisposables. Errors are ignored, so marketingInfo
     * keeps its previous value.
     */
    fun loadMarketingInfo(version: String, city: String, storeId: String) {
        onClearedDisposables.add(
            mModDataManager.getMarketingInfo(version, city, storeId)
                .subscribe({
                    marketingInfo.postValue(it)
                }, {
                })
        )
    }

    /**
     * The coupons are sent in a cartBody for the selected store and order time. Unlike the product
     * calls, this path does not refresh invalidProductsFlag.
     */
    fun addCoupon(coupons: List<String>?, onSuccess: ((ShoppingCart) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        viewModelScope.launch {
            loading.value = true
            safeRequest(
                onSuccess = { cart: ShoppingCart -> onSuccess?.invoke(cart) },
                onError = { onError?.invoke(it) },
                call = { cartRepository.addCoupons(cartBody(coupons = coupons)) }
            )
            loading.value = false
        }
    }

    /**
     * The resulting cart is discarded; the caller is only told that the removal succeeded.
     */
    fun removeCoupon(coupons: List<String>,
                     operationType: Int? = null,
                     onSuccess: () -> Unit = {},
                     onError: ((Throwable) -> Unit)? = {}) {
        viewModelScope.launch {
            loading.value = true
            safeRequest(
                onSuccess = { _: ShoppingCart -> onSuccess.invoke() },
                onError = { onError?.invoke(it) },
                call = { removeCouponRequest(coupons, operationType) }
            )
            loading.value = false
        }
    }

    /**
     * Writes a new entry for the sku (empty when null) with 0 and the current time in
     * milliseconds, replacing whatever the screen should show for that kit.
     */
    fun resetSrKitCheckState(sku: String?) {
        viewModelScope.launch {
            val entity = SrKitCheckedStateEntity(sku.orEmpty(), 0, System.currentTimeMillis())
            srKitCheckedStateDao.saveCheckedState(entity)
        }
    }

    fun refreshModConfig() {
        modConfigRepository.suppressHint()
    }

    /**
     * super.onCleared runs first, and then the hint repository used by purchaseHintResult is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        modConfigRepository.destroy()
    }

    /**
     * Loading is set with value, so this is meant for the main thread. Both outcomes go straight
     * to the caller, and the default onError does nothing.
     */
    fun fetchCalleVioDetail(comboId: String,
                             storeId: String,
                             onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit,
                             onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            loading.value = true
            safeRequest(
                onSuccess = { detail: DeliveryCalleVioMenuDetailResponse -> onSuccess.invoke(detail) },
                onError = { onError.invoke(it) },
                call = { calleVioDetailCall(this@DeliveryViewModel, comboId, storeId) }
            )
            loading.value = false
        }
    }

    /**
     * On each config, posts the group order and calleVio entries and stores the terms config in
     * the shared DeliveryStore, where code outside this view model can read it. Errors are only
     * printed.
     */
    fun observeModStatus() {
        onClearedDisposables.add(
            mModDataManager.getGroupConfig()
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({ config ->
                    groupOrderEntry.postValue(config?.groupOrderEntry)
                    calleVioEntry.postValue(config.calleVioEntry)
                    DeliveryStore.termsConfig = config.modTermsConfig
                }, { it.printStackTrace() })
        )
    }

    /**
     * Loading is not toggled here. A null config is dropped, so menuConfig keeps its last value.
     */
    fun fetchMenuConfig() {
        viewModelScope.launch {
            safeRequest(
                onSuccess = { config: DeliveryMenuConfig? -> config?.let { menuConfig.value = it } },
                call = { menuConfigCall(this@DeliveryViewModel) }
            )
        }
    }

    /** The cart body of the selected store and order time, as the other cart calls send it. */
    private fun cartBody(coupons: List<String>?, operationType: Int? = null, products: List<CartAddProduct>? = null) = ShoppingCartRequestBody(
        storeId = ModStoreManagement.selectedStore.value?.id ?: "",
        reserveType = orderTimeRepository.reserveType,
        expectDate = orderTimeRepository.expectDate,
        srkitInfo = srKitInfoRequest,
        coupons = coupons,
        products = products,
        operationType = operationType,
        cache = shoppingCartRepository.cache.value
    )

    private fun isInactiveCode(code: Int): Boolean = code == 1005 || code == 1004 || code == 4103
}
