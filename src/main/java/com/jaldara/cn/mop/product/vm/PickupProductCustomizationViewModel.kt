/*
 * Drives a pickup product's customization screen. It loads the product's plain or combo
 * customization detail, keeps the user's current recipe as a JSON string, and turns that recipe
 * into cart add or edit requests. productCustomizationData is the hub: most display LiveData
 * fields are mapped from it, while customJsonLiveData holds the recipe that updateCustomJson,
 * addToOrder, updateProduct and saveCustomization read. setCustomizationArguments should run
 * before loading, because productCache supplies the cart line, promotion, stock, combo id and
 * cached customization that most requests read. Requests run as coroutines on viewModelScope or as
 * RxJava singles held in compositeDisposable, and a successful cart write closes the screen
 * through the bound Navigator.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cart.customization.model.CustomizationArguments
import app.cart.customization.model.CustomizationSpec
import app.cart.mapping.toCartAddProduct
import app.cart.mapping.toCustomizationResult
import app.cart.mapping.toPickupAddExtras
import app.common.livedata.CombinedLiveData
import app.common.request.sendRequest
import app.common.request.sendRequestResponseJsonObject
import app.core.MainApplication
import app.delivery.confirm.state.CartEvent
import app.logging.LogSink
import app.logging.Logger
import app.drarovan.ext.getBooleanOrNull
import app.drarovan.ext.getIntOrNull
import app.drarovan.ext.getJSONObjectOrNull
import app.drarovan.ext.getCurrentLocale
import app.drarovan.ext.optStringOrNull
import app.drarovan.productdetail.ProductDetailViewModel
import app.mop.combo.CustomizationEventData
import app.mop.common.format.PriceFormatter
import app.mop.confirm.errors.MopDataManager
import mop.cart.api.ShoppingCartService
import app.mop.ui.PickupCustomizationAddToOrderStatusData
import app.mop.ui.PickupProductCustomizeModel
import app.pickup.cart.convert.toPickupAddProduct
import app.pickup.cart.ext.newUpdateRequest
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.settings.PickupPreferences
import app.store.cart.ShoppingCartRepository
import app.store.pickup.PickupStoreManager
import app.theme.ThemeRepository
import app.util2.map2
import ui.extensions.orFalse
import ui.extensions.orZero
import app.shared.service.locator.ServiceLocator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.UpdateType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.ProductSource
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.common.entry.CartProductTransferRequest
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.services.startup.ThemeEntity
import io.reactivex.disposables.CompositeDisposable
import o.x.a.appservice.AppServiceApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * cartRepository sends the cart detail, add and update calls, while shoppingCartRepository
 * supplies the kit info, cart cache and current cart contents. orderTimeRepository gives the
 * reserve type and expected date, mMopDataManager serves the customization endpoints, and
 * stateHandle is read only once, for the icon source and URL.
 */
open class PickupProductCustomizationViewModel(
    val mMopDataManager: MopDataManager,
    private val plasterer: ThemeRepository,
    private val orderTimeRepository: ReserveTimeSelector,
    val shoppingCartRepository: ShoppingCartRepository,
    val cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : ProductDetailViewModel(), LogSink {
    /**
     * Stays null until bindNavigator runs. Every close call uses a safe call, so a successful add
     * or update before binding closes nothing.
     */
    var navigator: Navigator? = null
        private set
    val productCustomizationData: MutableLiveData<PickupCustomizationDataModel> = MutableLiveData()
    private val productIconSource: String? = stateHandle.get<String>("key_product_icon_source")
    private val productIconUrl: String? = stateHandle.get<String>("key_product_icon_url")
    /**
     * This mapped id is the product id sent by saveCustomization and resetCustomization, and it is
     * also the id and spec id of a non-customized cart line.
     */
    val productId: LiveData<String> = productCustomizationData.map2(idMapper)
    override val title: LiveData<String> = productCustomizationData.map2(NameMapper)
    override val description: LiveData<String> = productCustomizationData.map2(IntroductionMapper)
    /**
     * The model price is an integer passed to formatYuanInteger. A null model or a null price
     * gives an empty string rather than a formatted zero.
     */
    val priceLiveData: LiveData<String> = productCustomizationData.map2 { it?.price?.let { price -> PriceFormatter.formatYuanInteger(price) }.orEmpty() }
    /**
     * When the icon source equals ProductSource.MENU.value, the image is the fixed URL from saved
     * state and ignores later model loads. Any other source, including none, maps the image from
     * each loaded model.
     */
    val customizationImage: LiveData<String> = if (productIconSource == ProductSource.MENU.value) {
        MutableLiveData<String>(productIconUrl)
    } else {
        productCustomizationData.map2(defaultImageMapper)
    }
    override val subtitle: LiveData<String> = productCustomizationData.map2(TipsMapper)
    /**
     * Besides returning the type, each mapped model writes its price into productPrice and its
     * customization flag into hasCustomize. A later updateCustomJson call overwrites productPrice
     * with the customized total.
     */
    val productType: LiveData<Int> = productCustomizationData.map2 { model ->
        productPrice.value = model?.price
        cartQuantity.value = model?.price
        hasCustomize.value = model?.hasCustomize
        // 6 is the product type used when the model gives none
        model?.type ?: 6
    }
    /**
     * The list holds a copy of the images, then the last gif, then the last video, and then goes
     * through filterAndSortImages. For example, images [a, b], gifs [g1, g2] and video [v] give
     * [a, b, g2, v] before filtering. When images is null, the result is empty even if gifs or
     * videos exist.
     */
    val imagesLiveData: LiveData<List<String>> = productCustomizationData.map2 { model ->
        model?.mediaInfo?.let { mediaInfo ->
            mediaInfo.images?.toMutableList()?.let { images ->
                mediaInfo.gifs?.lastOrNull()?.let { images.add(it) }
                mediaInfo.video?.lastOrNull()?.let { images.add(it) }
                filterAndSortImages(images)
            }
        } ?: emptyList()
    }
    override val buttonText: LiveData<String> = productCustomizationData.map2(NoteMapper)
    /**
     * The fully qualified name picks the package-level hasCustomize mapper rather than the
     * hasCustomize LiveData field of this class, which would otherwise shadow it.
     */
    val isComboProduct: LiveData<Boolean> = productCustomizationData.map2(com.jaldara.cn.mop.product.vm.hasCustomize)
    val isSoldOut: LiveData<Boolean> = productCustomizationData.map2(FreeGiftFilter)
    val isAvailableInShelfLiveData: LiveData<Boolean> =
        productCustomizationData.map2(isAvailableInShelf)
    /**
     * A missing usage limit becomes 0.
     */
    val limitQuantity: LiveData<Int> = productCustomizationData.map2 { it?.usageLimit.orZero() }
    /**
     * Set only by setCustomizationArguments. Its cartProduct is present when an existing cart line
     * is being edited, and its comboId chooses the combo paths in transferProduct and
     * loadProductCustomization.
     */
    val productCache: MutableLiveData<CustomizationArguments> = MutableLiveData<CustomizationArguments>()
    /**
     * Acts as a three-state flag. It is true when a saved recipe exists (load or save), null when
     * there is none or it was reset, and false when a saved recipe was changed by a later
     * updateCustomJson.
     */
    val productDetailCache: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val pickupProductLiveData: MutableLiveData<PickupProduct> = MutableLiveData<PickupProduct>()
    /**
     * Holds the current recipe JSON. transferProduct, loadProductCustomization and
     * updateCustomJson write it; addToOrder, updateProduct, saveCustomization and
     * getCustomizationResult read it.
     */
    val customJsonLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * updateProduct writes this before building its request, and buildUpdateCartRequestBody reads
     * it. Changing that order would send the previous spec.
     */
    val specLiveData: MutableLiveData<CustomizationSpec> = MutableLiveData<CustomizationSpec>()
    val addExtraLiveData: MutableLiveData<PickupCustomizationAddToOrderStatusData> = MutableLiveData<PickupCustomizationAddToOrderStatusData>()
    /**
     * Despite the name, it receives the raw customization JSON text, either from the combo
     * response or from the cached customization in getDetail.
     */
    val idLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Set to false while internalAddProduct's request is in flight and back to true when it ends.
     */
    val hasCustomizeLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    init {
        MutableLiveData(0)
    }

    val dirtyFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Unit price of the product, then the customized total less the single discount for each cup.
     */
    val productPrice: MutableLiveData<Int> = MutableLiveData<Int>()
    val hasCustomize: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val specificationsText: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Posted from "discount_price" and becomes null when that key is missing or not an integer.
     */
    val discountPrice: MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * The first-customization dialog flag of PickupPreferences, read once when the screen opens.
     */
    val pickupProperties: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Set by the combo screens from their launch extra: the group cart cannot take more items.
     */
    val groupCartFull: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * The saved recipe handed back to the menu under "key_custom" when the screen closes.
     */
    val customizeModel: MutableLiveData<PickupProductCustomizeModel> = MutableLiveData<PickupProductCustomizeModel>()
    override val isCartButtonVisible: LiveData<Boolean> get() = isSoldOut
    override val showLoading: LiveData<Boolean> get() = isLoading
    override val images: LiveData<List<String>> get() = imagesLiveData
    override val isFavorite: LiveData<Boolean> get() = hasCustomize
    override val price: LiveData<String> get() = customizationImage
    override val currency: LiveData<String> get() = priceLiveData
    override val maxCount: LiveData<Int> get() = productPrice
    override val badgeText: LiveData<String> get() = statusText
    override val note: LiveData<String> get() = soldOutTips
    override val tabCount: LiveData<Int> get() = productType
    /**
     * A constant true; nothing in this class changes it.
     */
    override val canAddToCart: LiveData<Boolean> = MutableLiveData(true)
    private var customizationEvent: MutableLiveData<CustomizationEventData> = MutableLiveData()
    val currentSelectedCustomization: LiveData<CustomizationEventData> = customizationEvent

    /**
     * Holds every RxJava subscription started here. onCleared clears it, which disposes requests
     * still pending when the screen goes away.
     */
    val compositeDisposable = CompositeDisposable()
    val customizationContentLiveData: MutableLiveData<CustomizationEventData> = MutableLiveData<CustomizationEventData>()
    /**
     * Store id and city are captured once at construction from the selected store, so a store
     * change afterwards is not seen by requests. Both are open so subclasses can supply their own.
     */
    open val storeId: String? = PickupStoreManager.getSelectedStore().value?.id
    open val city: String? = PickupStoreManager.getSelectedStore().value?.city

    /**
     * Theme lookups run on first access only. The reset and add buttons use the keys
     * "mop_cart_reset_button" and "mop_cart_add_button".
     */
    open val suggestion1: LiveData<ThemeEntity> by lazy {
        plasterer.getTheme("mop_cart_reset_button")
    }

    val themeAddButton: LiveData<ThemeEntity> by lazy {
        plasterer.getTheme("mop_cart_add_button")
    }

    /**
     * Pairs the add-button theme with shelf availability so one observer can style the add button
     * from both.
     */
    val suggestion3 = CombinedLiveData(themeAddButton, isAvailableInShelfLiveData)

    /**
     * Stays true until the first updateCustomJson finishes, whether or not that call succeeds.
     * This keeps the first recipe push from flipping productDetailCache to false.
     */
    private var firstSaveInProgress = true

    /**
     * Built with no replay or buffer. emit returns at once when nothing collects, so the event is
     * lost, and while collectors exist emit suspends until they take it. A lost batch-remove event
     * also means its onContinue callback never runs.
     */
    private val stateFlow = MutableSharedFlow<CartEvent>()
    val stateSharedFlow: SharedFlow<CartEvent> = stateFlow.asSharedFlow()

    /**
     * A null message from UnavailableMessageMapper becomes an empty string.
     */
    val soldOutTips: LiveData<String> = productCustomizationData.map2 { UnavailableMessageMapper(it).orEmpty() }
    val statusText: LiveData<String> = productCustomizationData.map2(LimitLabelMapper)

    init {
        // The preference is read once. Later changes to the preference do not reach this field.
        pickupProperties.value = PickupPreferences.customizationFirstDialog
        // The button text is recomputed whenever either the sold-out flag or the sold-out tips
        // emit.
        displayText.addSource(isSoldOut) { updateButtonText() }
        displayText.addSource(soldOutTips) { updateButtonText() }
    }

    /**
     * Despite the name, this asks for the cart detail of the current store and reserve type, using
     * 0 when the type is unknown, and hands the returned cart to onSuccess. isLoading is raised
     * before the request and lowered after it.
     */
    fun addProductToCart(onSuccess: (ShoppingCart) -> Unit = {}, onError: ((Throwable) -> Unit)? = null) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(
                onSuccess = { _, cart: ShoppingCart -> onSuccess(cart) },
                onError = { e: Throwable, _, _, _ -> onError?.invoke(e) ?: handleError(e) }
            ) {
                cartRepository.getCartDetail(ShoppingCartRequestBody(storeId.orEmpty(), getReserveType() ?: 0))
            }
            isLoading.value = false
        }
    }

    /**
     * The cart body carries only cartAddProduct. A successful add closes the screen with a result,
     * and errors go to handleError. The loading flag and hasCustomizeLiveData are reset after the
     * request in both cases.
     */
    @Throws(JSONException::class)
    open fun internalAddProduct(
        addProduct: CartAddProduct,
        request: PickupAddProductRequest,
        cartAddProduct: CartAddProduct?
    ) {
        viewModelScope.launch {
            isLoading.value = true
            hasCustomizeLiveData.value = false
            sendRequest(
                onSuccess = { _, _: ShoppingCart -> navigator?.close(true) },
                onError = { e: Throwable, _, _, _ -> handleError(e) }
            ) {
                cartRepository.addToCart(buildCartRequestBody(listOf(cartAddProduct)))
            }
            isLoading.value = false
            hasCustomizeLiveData.value = true
        }
    }

    /**
     * The body comes from buildUpdateCartRequestBody, which reads productCache and specLiveData
     * rather than the request's fields. Success closes the screen with a result.
     */
    open fun internalUpdateProduct(
        request: PickupUpdateProductRequest,
        quantity: Int,
        updateProductIds: Int,
        batchRemoveCartProductIds: List<String>
    ) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(
                onSuccess = { _, _: ShoppingCart -> navigator?.close(true) },
                onError = { e: Throwable, _, _, _ -> handleError(e) }
            ) {
                cartRepository.updateCart(buildUpdateCartRequestBody(request, batchRemoveCartProductIds))
            }
            isLoading.value = false
        }
    }

    /**
     * The cart request of this screen: selected store, order time, the kit and cache of the
     * cart repository and the account's available coupons.
     */
    private fun buildCartRequestBody(
        products: List<CartAddProduct?>,
        batchRemoveCartProductIds: List<String>? = null,
        operationType: Int? = null,
        updateType: Int? = null
    ) = ShoppingCartRequestBody(
        storeId = storeId.orEmpty(),
        reserveType = getReserveType() ?: 0,
        expectDate = orderTimeRepository.getExpectDate(),
        srkitInfo = shoppingCartRepository.getSrKitInfoRequest(),
        products = products,
        coupons = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getAvailableCouponCodes() ?: emptyList(),
        operationType = operationType,
        batchRemoveCartProductIds = batchRemoveCartProductIds,
        cache = shoppingCartRepository.cache.value,
        updateType = updateType
    )

    /**
     * Edits the cart line being customized with the spec published by updateProduct; the quantity
     * change against the cart line gives the update type.
     */
    private fun buildUpdateCartRequestBody(
        request: PickupUpdateProductRequest,
        batchRemoveCartProductIds: List<String>
    ): ShoppingCartRequestBody {
        // The cart line being edited comes from the arguments. Its old quantity is compared with
        // the requested one to pick the update type.
        val cartProduct = productCache.value?.cartProduct
        val spec = specLiveData.value
        val oldQty = cartProduct?.qty.orZero()
        val newQty = request.qty.orZero()
        // A null quantity counts as 0. For example, a cart quantity of 2 with a request of 3 gives
        // INCREASE, 3 to 1 gives REDUCE, and 2 to 2 gives UNCHANGED.
        val updateType = when {
            oldQty < newQty -> UpdateType.INCREASE.value
            oldQty > newQty -> UpdateType.REDUCE.value
            else -> UpdateType.UNCHANGED.value
        }
        // The existing cart line is re-sent with the spec's quantity, spec id, skus and extras,
        // marked as an EDIT operation together with the removal ids.
        return buildCartRequestBody(
            listOf(cartProduct?.convertToCartAddProduct(spec?.qty, spec?.specId, spec?.sku, spec?.specSku, spec?.addExtras)),
            batchRemoveCartProductIds,
            ShoppingCartRequestBody.OperationType.EDIT.type,
            updateType
        )
    }

    /**
     * A product without customization is added as it is: product id and code from the model, the
     * chosen quantity and the promotion of the arguments.
     */
    fun submitCustomization() {
        val product = buildNonCustomizeCartAddProduct()
        // The same product is passed both as the plain and as the customized product. Only the
        // last argument reaches the cart request body.
        internalAddProduct(product, buildAddProductRequest(listOf(product)), product)
    }

    /**
     * Adds the current recipe to the cart. Nothing happens when no recipe JSON is held.
     */
    fun addToOrder() {
        Logger.baseInfo("Ordering_Customization_LogPickup addToOrder customJson:$customJsonLiveData ")
        MainApplication.getInstance().trackingHub
            .trackEvent("LOG_ADD_TO_ORDER", mapOf("CUSTOM_JSON" to (customJsonLiveData.value ?: "")))
        val customJson = customJsonLiveData.value
        if (customJson != null) {
            // runCatching hides JSON parse errors, so invalid JSON adds nothing and reports
            // nothing. Because runCatching is inline, the return on a null product leaves
            // addToOrder itself.
            runCatching {
                val json = JSONObject(customJson)
                val product = parseCartAddProduct(json) ?: return
                val customizedProduct = parseCustomizedCartAddProduct(json)
                // Only an is_order value that parses to exactly 0 blocks the add. A missing or
                // non-numeric value counts as allowed, so "0" disables the button while "1" or an
                // absent key adds.
                val isOrder = json.optStringOrNull("is_order")?.toIntOrNull()
                if (isOrder == null || isOrder != 0) {
                    internalAddProduct(product, buildAddProductRequest(listOf(product)), customizedProduct)
                } else {
                    isEnabled.value = false
                }
            }
        }
    }

    /**
     * The promotion of the current arguments, if any, is attached to the parsed product.
     */
    @Throws(JSONException::class)
    open fun parseCartAddProduct(json: JSONObject): CartAddProduct? {
        return json.toCartAddProduct(productCache.value?.productPromotion)
    }

    /**
     * Asks the user before a quantity cut would drop promotion products from the cart. For
     * example, with 3 in the cart, a new quantity of 2 and at least one promotion product in the
     * cart, an event is emitted whose callback passes those products' ids to onContinue. Otherwise
     * onContinue runs at once with an empty list.
     */
    open fun checkIfProductNumReduced(qty: Int, onContinue: (List<String>) -> Unit) {
        val cartQty = productCache.value?.cartProduct?.qty.orZero()
        // Promotion products are taken from the whole current cart, not only from the line being
        // edited, and the list is empty when no cart is loaded.
        val promotionProducts = shoppingCartRepository.cartFlow.value?.products
            ?.filter { it.isNotOriginalPricePromotionProduct } ?: emptyList()
        // Reducing the quantity may drop promotion products, so let the user confirm their removal first
        if (qty < cartQty && promotionProducts.isNotEmpty()) {
            // A promotion product with no cart id contributes an empty string.
            val batchRemoveCartProductIds = promotionProducts.map { it.cartProductId ?: "" }
            viewModelScope.launch {
                stateFlow.emit(
                    CartEvent.ShowBatchRemoveWhenUpdateNumber(promotionProducts) {
                        onContinue(batchRemoveCartProductIds)
                    }
                )
            }
        } else {
            onContinue(emptyList())
        }
    }

    /**
     * The id and spec id are both the product id, both skus are the model's code, the quantity
     * defaults to 1, and the promotion comes from the arguments.
     */
    open fun buildNonCustomizeCartAddProduct(): CartAddProduct {
        return CartAddProduct(
            id = productId.value ?: "",
            specId = productId.value,
            sku = productCustomizationData.value?.code ?: "",
            specSku = productCustomizationData.value?.code ?: "",
            qty = quantity.value ?: 1,
            activityId = productCache.value?.productPromotion?.activityId,
            activityType = productCache.value?.productPromotion?.type,
            type = CartProduct.ProductType.NON_CUSTOMIZE.type
        )
    }

    /**
     * Requires an existing cart line in productCache; the !! throws a NullPointerException
     * otherwise. It therefore belongs only to the edit flow started after
     * setCustomizationArguments gives a cart product.
     */
    open fun buildUpdateProductRequest(
        qty: Int,
        specId: String,
        addInList: List<AddExtra>,
        sku: String,
        specSku: String,
        request: SrKitInfoRequest?
    ): PickupUpdateProductRequest {
        val product = productCache.value?.cartProduct!!
        return product.newUpdateRequest(
            mMopDataManager,
            qty,
            specId,
            addInList,
            productCache.value?.productPromotion,
            sku,
            specSku,
            srKitInfo = request
        )
    }

    /**
     * Same as parseCartAddProduct, except that the product is typed as CUSTOMIZE.
     */
    @Throws(JSONException::class)
    open fun parseCustomizedCartAddProduct(json: JSONObject): CartAddProduct? {
        return json.toCartAddProduct(
            productCache.value?.productPromotion,
            addType = CartProduct.ProductType.CUSTOMIZE.type
        )
    }

    /**
     * A missing store id or promotion activity id becomes an empty string. City and reserve type
     * pass through as they are.
     */
    open fun buildComboCustomizationRequestBody(productId: String): ComboCustomizationRequestBody {
        return ComboCustomizationRequestBody(
            storeId ?: "",
            productCache.value?.productPromotion?.activityId ?: "",
            productId,
            orderTimeRepository.getReserveType(),
            city
        )
    }

    /**
     * A combo product's result is parsed from the recipe JSON and is null when the JSON is missing
     * or invalid. Otherwise the result is built from quantity (default 1), the product id as both
     * ids and the model code as both skus.
     */
    fun getCustomizationResult(): CustomizationResult? {
        return if (isComboProduct.value.orFalse()) {
            customJsonLiveData.value?.let { runCatching { JSONObject(it) }.getOrNull() }?.toCustomizationResult()
        } else {
            CustomizationResult(
                quantity.value ?: 1,
                productId.value ?: "",
                productId.value ?: "",
                productCustomizationData.value?.code ?: "",
                productCustomizationData.value?.code ?: ""
            )
        }
    }

    /**
     * The store id becomes an empty string when none is selected, and each product is converted to
     * its pickup form.
     */
    open fun buildAddProductRequest(products: List<CartAddProduct>): PickupAddProductRequest {
        return PickupAddProductRequest(
            storeId ?: "",
            products.map { it.toPickupAddProduct() },
            srKitInfo = shoppingCartRepository.getSrKitInfoRequest()
        )
    }

    /**
     * Expects a response envelope whose data holds customizationData. A null input, a parse
     * failure (printed) or a missing data object all give null.
     */
    fun parseCustomizationData(json: String?): PickupCustomizationDataModel? {
        if (json == null) {
            return null
        }
        return try {
            Gson().fromJson<ResponseCommonData<PickupCustomizationModel>>(
                json,
                object : TypeToken<ResponseCommonData<PickupCustomizationModel>>() {}.type
            )?.data?.customizationData
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves an empty recipe for the product. On a non-null result, productDetailCache becomes
     * null, which means no saved recipe.
     */
    fun resetCustomization() {
        val customize = PickupPruductCustomize(productId.value, "")
        compositeDisposable.add(
            mMopDataManager.customizeProduct(customize)
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ result ->
                    if (result != null) {
                        productDetailCache.postValue(null)
                    }
                }, { handleError(it) })
        )
    }

    /**
     * Only a response whose "code" is 100 is used; any other code is ignored without an error.
     * This clears isLoading but never raises it, since its callers have already done so.
     */
    open fun getComboCustomization(productId: String) {
        val body = buildComboCustomizationRequestBody(productId)
        compositeDisposable.add(
            mMopDataManager.addComboCustomization(body)
                .doFinally { isLoading.value = false }
                .subscribe({ json ->
                    if (json != null && json.has("code") && json.get("code").asInt == 100) {
                        // The same JSON string feeds both idLiveData and the parser, so the combo
                        // response must use the envelope parseCustomizationData expects.
                        idLiveData.value = json.toString()
                        hasCustomize.value = true
                        productCustomizationData.value = parseCustomizationData(json.toString())
                    }
                }, { handleError(it) })
        )
    }

    /**
     * Saves the current recipe, which may be null, under the product id and marks
     * productDetailCache true when the response is not null.
     */
    fun saveCustomization() {
        val customize = PickupPruductCustomize(productId.value, customJsonLiveData.value)
        compositeDisposable.add(
            mMopDataManager.customizeProduct(customize)
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ response ->
                    if (response != null) {
                        Logger.baseInfo("save return ${response.productId}")
                        productDetailCache.postValue(true)
                    }
                }, { handleError(it) })
        )
    }

    /**
     * Missing stock means no cap: the limit becomes Int.MAX_VALUE. A stock of 5, for example,
     * limits the quantity to 5.
     */
    fun setCustomizationArguments(arguments: CustomizationArguments?) {
        productCache.value = arguments
        maxQuantity.value = arguments?.stock ?: Int.MAX_VALUE
    }

    /**
     * Converts a product object into a recipe. A non-empty comboId chooses the combo review
     * endpoint, and anything else uses the cart transfer endpoint. The saved-status check runs in
     * parallel.
     */
    open fun transferProduct(productId: String, productObj: String, qty: Int) {
        loadCustomizationStatus(productId)
        val isCombo = productCache.value?.comboId?.isNotEmpty().orFalse()
        val single = if (isCombo) {
            val request = CustomizationComboRequest(
                getCurrentLocale(),
                storeId ?: "",
                productId,
                productObj,
                productCache.value?.productPromotion?.activityId ?: "",
                orderTimeRepository.getReserveType()
            )
            mMopDataManager.customzationreviewOrder(request)
        } else {
            val request = CartProductTransferRequest(
                getCurrentLocale(),
                storeId,
                productId,
                productObj,
                orderTimeRepository.getReserveType()
            )
            mMopDataManager.transferCartProduct(request)
        }
        compositeDisposable.add(
            single.doOnSubscribe { isLoading.value = true }
                .subscribe({ json ->
                    if (json != null) {
                        // The Gson object gets the requested quantity before it is stored, so the
                        // recipe carries it.
                        json.addProperty("qty", qty)
                        // The detail load starts before the recipe is posted. Both reuse the same
                        // product id.
                        if (isCombo) {
                            getComboCustomization(productId)
                        } else {
                            getDetail(productId)
                        }
                        customJsonLiveData.postValue(json.toString())
                    }
                }, { handleError(it) })
        )
    }

    open fun getDetail(productId: String) {
        // An empty cached customization means the detail has to be fetched; otherwise the cached one is parsed
        if (productCache.value?.customizationData?.isEmpty() == true) {
            // Optional cup size, bean and temperature from the arguments narrow the detail
            // request.
            val parameter = CustomizationParameter(
                productCache.value?.customizationParameter?.cupSize,
                productCache.value?.customizationParameter?.coffeeBean,
                productCache.value?.customizationParameter?.temperature
            )
            val request = CustomizationRequestBody(
                storeId,
                productId,
                city,
                orderTimeRepository.getReserveType(),
                parameter,
                productCache.value?.skuList
            )
            viewModelScope.launch {
                isLoading.value = true
                sendRequestResponseJsonObject(
                    onSuccess = onDetailLoaded(this@PickupProductCustomizationViewModel),
                    onError = { e: Throwable -> handleError(e) }
                ) {
                    mMopDataManager.getCustomizationDetail(request)
                }
                isLoading.value = false
            }
        } else {
            // The cached path is also taken when customizationData is null. parseCustomizationData
            // then returns null and the model is cleared.
            isLoading.value = false
            idLiveData.postValue(productCache.value?.customizationData)
            productCustomizationData.value = parseCustomizationData(productCache.value?.customizationData)
            hasCustomize.value = true
        }
    }

    fun bindNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    /**
     * Applies a recipe pushed by the customization view. For example, total_price 3000, qty 2 and
     * singleDiscountAmount 200 give productPrice 3000 - 200 × 2 = 2600. A total below 1, or a
     * missing total, stores only the JSON.
     */
    fun updateCustomJson(json: String) {
        try {
            // The JSON is posted before parsing, so even invalid JSON replaces the recipe. The
            // parse error is then only printed.
            customJsonLiveData.postValue(json)
            val jsonObject = JSONObject(json)
            val totalPrice = jsonObject.getIntOrNull("total_price").orZero()
            if (totalPrice >= 1) {
                val qty = jsonObject.getIntOrNull("qty").orZero()
                val singleDiscount = productCache.value?.productPromotion?.singleDiscountAmount.orZero()
                productPrice.postValue(totalPrice - singleDiscount * qty)
                cartQuantity.postValue(totalPrice - singleDiscount * qty)
                val updateCustomization = jsonObject.getBooleanOrNull("update_customization").orFalse()
                // A saved recipe is marked as changed only when the view flags
                // update_customization and this is not the first push after opening.
                if (productDetailCache.value == true && updateCustomization && !firstSaveInProgress) {
                    productDetailCache.postValue(false)
                }
                quantity.postValue(qty)
                specificationsText.postValue(jsonObject.optStringOrNull("specificationsStr") ?: "")
                discountPrice.postValue(jsonObject.getIntOrNull("discount_price"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The flag clears in finally, so a failed first push also counts as the first one.
            firstSaveInProgress = false
        }
    }

    /**
     * Marks the screen as editing a cart line and seeds the quantity from that line, using 0 when
     * there is none.
     */
    open fun initFromCart() {
        val cartProduct = productCache.value?.cartProduct
        isCartUpdate.value = true
        quantity.value = cartProduct?.qty.orZero()
        val addExtraIds = cartProduct?.addExtra?.map { it.id }
        if ((addExtraIds ?: emptyList()).isEmpty()) {
        }
    }

    /**
     * Sends an edit for the cart line from the current recipe. A missing spec_id, sku, spec_sku,
     * numeric qty or categories object makes it return silently, while invalid JSON throws from
     * the JSONObject constructor.
     */
    fun updateProduct() {
        val customJson = customJsonLiveData.value ?: return
        val jsonObject = JSONObject(customJson)
        val specId = jsonObject.optStringOrNull("spec_id") ?: return
        val sku = jsonObject.optStringOrNull("sku") ?: return
        val specSku = jsonObject.optStringOrNull("spec_sku") ?: return
        val qty = jsonObject.optStringOrNull("qty")?.toIntOrNull() ?: return
        val categories = jsonObject.getJSONObjectOrNull("categories") ?: return
        val isOrder = jsonObject.optStringOrNull("is_order")?.toIntOrNull()
        val specPrice = jsonObject.getIntOrNull("spec_price") ?: 0
        // As in addToOrder, only an is_order of exactly 0 disables the button instead of sending.
        if (isOrder == null || isOrder != 0) {
            val addExtras = categories.toPickupAddExtras().map { it.convertToAddExtraModel() }
            // The spec is published before the request, because buildUpdateCartRequestBody reads
            // specLiveData when the update is finally sent. The extras come from the categories
            // object.
            specLiveData.value = CustomizationSpec(specId, sku, specSku, qty, specPrice, addExtras)
            val request = buildUpdateProductRequest(qty, specId, addExtras, sku, specSku, shoppingCartRepository.getSrKitInfoRequest())
            checkIfProductNumReduced(qty) { removeIds ->
                internalUpdateProduct(request, specPrice, productPrice.value.orZero(), removeIds)
            }
        } else {
            isEnabled.value = false
        }
    }

    /**
     * Loads the saved recipe, then starts the plain or combo detail load. A non-empty saved
     * customization becomes the recipe and sets productDetailCache to true; otherwise the cache
     * flag is null. isLoading is lowered here only on error; on success the detail load clears it.
     */
    open fun loadProductCustomization(productId: String) {
        compositeDisposable.add(
            mMopDataManager.previewCustomize(PickupPruductCustomize(productId, null))
                .doOnSubscribe { isLoading.value = true }
                .doFinally { }
                .subscribe({ json ->
                    if (json != null) {
                        if (productCache.value?.comboId?.isNotEmpty().orFalse()) {
                            getComboCustomization(productId)
                        } else {
                            getDetail(productId)
                        }
                        val customStr: String = json.customization.orEmpty()
                        if (customStr.isNotEmpty()) {
                            customJsonLiveData.postValue(customStr)
                            productDetailCache.postValue(true)
                        } else {
                            productDetailCache.postValue(null)
                        }
                    }
                }, {
                    isLoading.value = false
                    handleError(it)
                })
        )
    }

    /**
     * Clearing disposes every pending RxJava request tied to this screen.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Posts the loaded product to pickupProductLiveData. Loading is set with postValue, so the
     * flag updates even off the main thread.
     */
    open fun loadProduct(id: String) {
        compositeDisposable.add(
            mMopDataManager.getPickupProductDetail(id, channel = "else", count = getReserveType())
                .doOnSubscribe { isLoading.postValue(true) }
                .doFinally { isLoading.postValue(false) }
                .subscribe({ product -> pickupProductLiveData.postValue(product) }, { handleError(it) })
        )
    }

    /**
     * Only refreshes productDetailCache: true when a saved customization exists and null
     * otherwise. The recipe is left unchanged.
     */
    fun loadCustomizationStatus(productId: String) {
        compositeDisposable.add(
            mMopDataManager.previewCustomize(PickupPruductCustomize(productId, null))
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ json ->
                    if (json != null) {
                        runCatching {
                            val customStr: String = json.customization.orEmpty()
                            if (customStr.isNotEmpty()) {
                                productDetailCache.postValue(true)
                            } else {
                                productDetailCache.postValue(null)
                            }
                        }
                    }
                }, { handleError(it) })
        )
    }

    /**
     * May be null. The cart request bodies turn a null type into 0.
     */
    fun getReserveType(): Int? {
        return orderTimeRepository.getReserveType()
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun refreshCustomization() {
    }

    /**
     * This class calls close(true) after a successful cart add or update.
     */
    interface Navigator {
        fun close(withResult: Boolean = false)
    }
}
