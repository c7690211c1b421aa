/*
 * Backs a product customization screen. It loads the product page JSON through requests that
 * subclasses supply and parses it with Gson into one customization model held in
 * customizationDataLiveData. Every display LiveData is derived from that one model. User edits
 * arrive as JSON through updateStateFromJson, which stores the latest JSON and posts price,
 * quantity and spec text. The add and update actions re-read the stored JSON, parse it into a
 * CustomizationAttribute and pass it to abstract cart calls launched in viewModelScope, where a
 * non-null result counts as success. fetchUserCustomization switches loading on and
 * fetchH5PageData switches it off, so calling them in that order brackets the load with the
 * loading flag.
 */
package app.delivery.product.customization

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.common.request.requestData
import app.core.MainApplication
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.cart.parse.parseCustomizationAttribute
import app.delivery.cart.parse.requireNonNullParams
import app.delivery.product.repository.ProductRepository
import app.logging.Logger
import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.optStringOrNull
import app.drarovan.productdetail.ProductDetailViewModel
import androidx.lifecycle.map
import ui.extensions.orZero
import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.drarovan.model.ProductSource
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * P is the cart product type passed to onProductInCartChanged during construction. R is the result
 * type of addProductToCart and updateCustomization, and only whether it is null is checked here.
 */
@NBSInstrumented
abstract class BaseProductCustomizationViewModel<P : Parcelable, R>(
    val cartProduct: P?,
    val customizationConfig: CustomizationConfig,
    val productRepository: ProductRepository,
    private val orderTimeRepository: ReserveSelector,
    val cartRepository: CartRepository,
    val modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : ProductDetailViewModel() {

    /**
     * Latest customization JSON, set by fetchUserCustomization and updateStateFromJson and
     * read when adding or updating.
     */
    var userCustomizationJson: String? = null

    var quantity2: Int = 0

    /**
     * Both saved-state values may be null. productIconSource is read once, at construction, to
     * decide which source productIconLiveData follows.
     */
    val productIconSource = stateHandle.get<String>("key_product_icon_source")
    private val productIconUrl = stateHandle.get<String>("key_product_icon_url")

    /**
     * This is the single source for all the derived LiveData below. It can hold null after a
     * failed parse, which is why each map reads it with it? and falls back to an empty string,
     * zero or false.
     */
    val customizationDataLiveData = MutableLiveData<DeliveryCustomizationDataModel>()

    val customizationDataState: LiveData<DeliveryCustomizationDataModel> = customizationDataLiveData

    final override val showLoading: LiveData<Boolean> get() = isSelectionLockedLiveData

    /**
     * The overrides below are fed from fields whose names differ: title carries the product name (the
     * name view shows it), price the icon URL, maxCount the price, currency the default image and
     * isFavorite the free-gift flag; the product id is read from the loaded model.
     */
    override val title: LiveData<String> get() = productNameLiveData

    override val subtitle: LiveData<String> get() = productNameLiveData

    override val description: LiveData<String> get() = introductionLiveData

    override val price: LiveData<String> get() = productIconLiveData

    override val buttonText: LiveData<String> get() = noteLiveData

    override val tabCount: LiveData<Int> get() = productTypeLiveData

    override val priceText: LiveData<String> get() = tipsLiveData

    override val images: LiveData<List<String>> get() = imagesLiveData

    override val maxCount: LiveData<Int> get() = priceLiveData

    override val badgeText: LiveData<String> get() = limitLabelLiveData

    override val currency: LiveData<String> get() = defaultImageLiveData

    final override val canAddToCart: LiveData<Boolean> get() = isAvailableLiveData

    override val note: LiveData<String> get() = unavailableMessageLiveData

    final override val isCartButtonVisible: LiveData<Boolean> get() = hasCustomizationLiveData

    final override val isFavorite: LiveData<Boolean> get() = isFreeGiftLiveData

    abstract val deliveryStore: DeliveryStoreModel?

    internal val productNameLiveData: LiveData<String> = customizationDataLiveData.map {
        it?.name.orEmpty()
    }

    private val introductionLiveData: LiveData<String> = customizationDataLiveData.map {
        it?.introduction.orEmpty()
    }

    private val tipsLiveData: LiveData<String> = customizationDataLiveData.map { it?.tips.orEmpty() }

    /**
     * When the source matches the menu value, the icon is fixed to the saved-state URL and later
     * model loads never change it. Otherwise the icon follows the first icon URL of each loaded
     * model.
     */
    private val productIconLiveData: LiveData<String> =
        if (productIconSource == ProductSource.MENU.value) {
            MutableLiveData<String>(productIconUrl)
        } else {
            customizationDataLiveData.map { it?.iconUrls?.firstOrNull().orEmpty() }
        }

    private val noteLiveData: LiveData<String> = customizationDataLiveData.map {
        it?.note.orEmpty()
    }

    /**
     * Besides mapping the type, which becomes 6 when the model or its type is null, this map
     * writes the price into cartQuantity. A map transformation only runs while its result has an
     * active observer, so that write happens only while tabCount is observed.
     */
    private val productTypeLiveData: LiveData<Int> = customizationDataLiveData.map {
        cartQuantity.value = it?.price.orZero()
        it?.type ?: 6
    }

    /**
     * Appends the first gif and first video to a copy of the model's images list before filtering and
     * sorting; with no media info the result is empty.
     */
    private val imagesLiveData: LiveData<List<String>> = customizationDataLiveData.map {
        it?.mediaInfo?.images?.toMutableList()?.apply {
            it.mediaInfo.gifs?.firstOrNull()?.let { gifs -> add(gifs) }
            it.mediaInfo.video?.firstOrNull()?.let { video -> add(video) }
        }?.let { images -> filterAndSortImages(images) } ?: emptyList()
    }

    private val defaultImageLiveData: LiveData<String> = customizationDataLiveData.map {
        it?.defaultImage.orEmpty()
    }

    /**
     * Only the exact value 1 counts as having customization; null or any other number gives false.
     */
    private val hasCustomizationLiveData: LiveData<Boolean> = customizationDataLiveData.map {
        it?.hasCustomization == 1
    }

    private val isFreeGiftLiveData: LiveData<Boolean> =
        customizationDataLiveData.map { it?.isFreeGift.toBooleanOrFalse() }

    /**
     * The product can be added only when both available() and inShelf() are true; a null model
     * gives false.
     */
    private val isAvailableLiveData: LiveData<Boolean> =
        customizationDataLiveData.map { it?.available().toBooleanOrFalse() && it?.inShelf().toBooleanOrFalse() }

    private val priceLiveData: LiveData<Int> = customizationDataLiveData.map { it?.price.orZero() }

    private val isSelectionLockedLiveData = MutableLiveData(false)

    override val isCartEnabled: Boolean = true

    /**
     * Set to true by the screens that hand the chosen product back to their caller instead of
     * writing it to the cart, once it has been handed over.
     */
    val addProductSuccess = MutableLiveData<Boolean>()

    val customizationAttributeState: MutableLiveData<ProductAttribute> =
        MutableLiveData()

    val productAttributeState: MutableLiveData<ProductAttribute> =
        MutableLiveData()

    /**
     * 商品不可用时的提示文案
     */
    private val unavailableMessageLiveData: LiveData<String> =
        customizationDataLiveData.map { it?.unavailableMessage.orEmpty() }

    /**
     * 商品限购数量角标
     */
    private val limitLabelLiveData: LiveData<String> = customizationDataLiveData.map { it?.limitLabel.orEmpty() }

    init {
        // Both values are copied from the config once, at construction, and are not refreshed
        // later.
        isCartUpdate.value = customizationConfig.isUpdate.toBooleanOrFalse()
        maxQuantity.value = customizationConfig.maxStock
        // This runs inside the base constructor, so an override of onProductInCartChanged executes
        // before the subclass's own property initializers.
        cartProduct?.let { onProductInCartChanged(it) }
        // 赠品状态或不可用文案变化时刷新按钮
        displayText.addSource(isFreeGiftLiveData) { updateButtonText() }
        displayText.addSource(note) { updateButtonText() }
    }

    open fun onProductInCartChanged(productInCart: P) {
        // 默认不处理，子类可重写
    }

    open suspend fun fetchProductDetail(productId: String): DeliveryProduct? =
        requestData {
            // With no delivery store, the request is sent with an empty store id.
            val storeId = deliveryStore?.id.orEmpty()
            val reserveBadge = orderTimeRepository.reserveBadge
            productRepository.fetchProductDetail(storeId, productId, reserveBadge)
        }

    suspend fun fetchH5PageData(productId: String): String? {
        // The reserve values are read from orderTimeRepository at call time, so a change made
        // before the call is picked up.
        val reserveDate = orderTimeRepository.expectDate.orEmpty()
        val reserveType = orderTimeRepository.reserveType
        val reserveBadge = orderTimeRepository.reserveBadge
        val result = requestH5Page(productId, reserveDate, reserveType, reserveBadge)
        // These are direct value assignments, so this suspend function must resume on the main
        // thread. isLoading is cleared whether or not a page came back.
        isLoading.value = false
        if (result != null) {
            // 加载商品页面信息
            addToCartInProgress.value = true
            // A body that fails to parse still replaces the model with null, which resets every
            // derived LiveData to its fallback.
            customizationDataLiveData.value = parseCustomizationData(result)
        }
        return result
    }

    abstract suspend fun requestH5Page(
        productId: String,
        expectDate: String,
        reserveType: Int,
        reserveBadge: Int?
    ): String?

    open suspend fun fetchUserCustomization(productId: String): String? {
        // Loading is switched on before the isUpdate check, so it is set even when no request is
        // made; fetchH5PageData clears it.
        isLoading.value = true
        if (!customizationConfig.isUpdate) {
            return null
        }

        return requestUserCustomization(productId)?.also {
            userCustomizationJson = it
        }
    }

    abstract suspend fun requestUserCustomization(productId: String): String?

    fun parseCustomizationData(customizationData: String?): DeliveryCustomizationDataModel? {
        return if (customizationData != null) {
            try {
                // The text is decoded as a ResponseCommonData wrapper and only data's
                // customizationData is kept. Null input, a null wrapper, a null data field or any
                // exception during parsing all yield null.
                NBSGsonInstrumentation.fromJson<ResponseCommonData<DeliveryCustomizationModel>>(
                    Gson(), customizationData,
                    object : TypeToken<ResponseCommonData<DeliveryCustomizationModel>>() {}.type
                )?.data?.customizationData
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        } else null
    }

    /**
     * 更新商品自定义数据
     */
    fun updateCustomizationData(customizationData: String) {
        customizationDataLiveData.value = parseCustomizationData(customizationData)
    }

    /**
     * 更新商品状态信息，包括数量，原价，现价
     */
    fun updateStateFromJson(json: String): Result<Unit> {
        // runCatching turns malformed JSON into a failed Result. The JSON is stored first, so even
        // text that fails to parse replaces userCustomizationJson.
        return runCatching {
            userCustomizationJson = json
            JSONObject(json).run {
                val currentPrice =
                    optIntOrNull("total_price").orZero()
                // A missing total_price, or one below 1, ends the call with success and posts
                // nothing.
                if (currentPrice < 1) {
                    return@runCatching
                }

                val quantity = optIntOrNull("qty").orZero()
                // For example, total_price 3000, qty 2 and singleDiscountAmount 500 give 3000 -
                // 500 × 2 = 2000. A null discount amount counts as 0, which leaves 3000.
                val originalPrice = currentPrice - (customizationConfig.singleDiscountAmount
                    ?.times(quantity).orZero())
                // postValue can be called from any thread; the values reach observers later, on
                // the main thread.
                cartQuantity.postValue(originalPrice)
                this@BaseProductCustomizationViewModel.quantity.postValue(quantity)
                inputText.postValue(
                    optStringOrNull("specificationsStr").orEmpty()
                )
                // Posts null when discount_price is absent or not an integer.
                selectedTab.postValue(
                    JSONObject(json).optIntOrNull("discount_price")
                )
            }
        }
    }

    open fun checkCartConflicts(
        customizationAttribute: CustomizationAttribute,
        onContinue: (batchRemoveCartProductIds: List<String>) -> Unit
    ) {
        // The default continues at once with no removals. An override can ask the user first, or
        // skip calling onContinue to cancel the update.
        onContinue(emptyList())
    }

    abstract suspend fun addProductToCart(product: DeliveryAddProduct): R?

    abstract suspend fun updateCustomization(
        customizationAttribute: CustomizationAttribute,
        fulfilmentType: Int?,
        expectDateTimeStr: String?,
        batchRemoveCartProductIds: List<String>
    ): R?

    /**
     * 创建商品实体模型
     */
    open fun createProductFromState(): DeliveryAddProduct {
        // The same sku is passed both as the spec id and as the fourth constructor argument.
        val logicProductSpecId =
            customizationDataLiveData.value?.sku.orEmpty()
        // Both id arguments are the loaded model's product id; quantity falls back to 1 and price
        // to 0 when not yet set.
        return DeliveryAddProduct(
            customizationDataState.value?.id.orEmpty(),
            customizationDataState.value?.id,
            logicProductSpecId,
            customizationDataLiveData.value?.sku.orEmpty(),
            cartQuantity.value.orZero(),
            quantity.value ?: 1
        )
    }

    /**
     * 商品加入购物车功能
     */
    fun addProductToOrder() {
        val product = createProductFromState()
        // viewModelScope dispatches on the main thread, so the LiveData values are set directly.
        // isEnabled stays false while the request is in flight.
        viewModelScope.launch {
            isLoading.value = true
            isEnabled.value = false
            val result = addProductToCart(product)
            if (result != null) {
                // The ProductAttribute is built from currency and subtitle, which through the
                // overrides above carry the default image and the product name.
                customizationAttributeState.value = ProductAttribute(
                    currency.value.orEmpty(), subtitle.value.orEmpty(),
                    0
                )
            }
            isLoading.value = false
            isEnabled.value = true
        }
    }

    fun addCustomizationProductToCart() {
        // The log and the tracking event are sent even when no customization JSON has been stored
        // yet.
        Logger.baseInfo("Ordering_Customization_LogDelivery addCustomizationProductToCart userCustomizationJson:$userCustomizationJson")
        MainApplication.getInstance().trackingHub
            .trackEvent(
                "LOG_ADD_TO_ORDER", mapOf(
                    "CUSTOM_JSON" to userCustomizationJson.orEmpty()
                )
            )
        // With no stored JSON, or JSON that does not parse, the call returns without doing
        // anything.
        userCustomizationJson?.run {
            runCatching { JSONObject(this) }.getOrNull()?.run {
                val attribute =
                    this.parseCustomizationAttribute(inputText.value.orEmpty()
                    )
                // Any exception thrown inside this block, including one from the
                // required-parameter check, is swallowed and nothing is added.
                runCatching {
                    requireNonNullParams(
                        attribute.id,
                        attribute.specId,
                        attribute.sku,
                        attribute.specSku,
                        attribute.qty,
                        attribute.categories
                    )

                    if (attribute.orderCanPlace == 0) {
                        isDirty.value = false
                        // run and runCatching are inline, so this return leaves
                        // addCustomizationProductToCart itself and no request is launched.
                        return
                    }
                    val product = toDeliveryAddProduct(attribute)
                    viewModelScope.launch {
                        isLoading.value = true
                        isEnabled.value = false
                        val result = addProductToCart(product)
                        if (result != null) {
                            customizationAttributeState.value = ProductAttribute(
                                currency.value.orEmpty(), subtitle.value.orEmpty(),
                                0
                            )
                        }
                        isLoading.value = false
                        isEnabled.value = true
                    }
                }
            }
        }
    }

    /**
     * 修改商品信息功能
     */
    fun updateProductCustomization() {
        userCustomizationJson?.run {
            runCatching { JSONObject(this) }.getOrNull()?.run {
                val attribute =
                    this.parseCustomizationAttribute(inputText.value.orEmpty()
                    )
                runCatching {
                    // The same required-parameter check as in the add path; an exception thrown
                    // here is swallowed and nothing is updated.
                    requireNonNullParams(
                        attribute.id,
                        attribute.specId,
                        attribute.sku,
                        attribute.specSku,
                        attribute.qty,
                        attribute.categories
                    )

                    if (attribute.orderCanPlace == 0) {
                        isDirty.value = false
                        return
                    }

                    // Unlike adding, an update first passes through checkCartConflicts and
                    // forwards the cart product ids it returns for removal.
                    checkCartConflicts(attribute) { batchRemoveCartProductIds ->
                        viewModelScope.launch {
                            isLoading.value = true
                            // The reserve type and date are read when the coroutine starts, which
                            // is after the conflict check has decided to continue.
                            val reserveType = orderTimeRepository.reserveType
                            val expectDateTimeStr = orderTimeRepository.expectDate
                            updateCustomization(
                                attribute,
                                reserveType,
                                expectDateTimeStr,
                                batchRemoveCartProductIds
                            )?.apply {
                                // On success the attribute also carries the chosen qty. Unlike the
                                // add path, this path never changes isEnabled.
                                productAttributeState.value = ProductAttribute(
                                    currency.value.orEmpty(), subtitle.value.orEmpty(),
                                    0, attribute.qty
                                )
                            }
                            isLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * In the code shown, this is called only from addCustomizationProductToCart; the update path
     * passes the attribute to updateCustomization directly.
     */
    open fun toDeliveryAddProduct(customizationAttribute: CustomizationAttribute): DeliveryAddProduct {
        val product = customizationAttribute
        // Missing id, sku and specSku become empty strings rather than null.
        val productId: String = product.id.orEmpty()
        val specProductId: String = product.sku.orEmpty()
        val fulfilmentMethodId: String = product.specSku.orEmpty()
        // specPrice becomes the original price, while totalPrice is used both as the spec price
        // argument and as the discounted total; quantity falls back to 0.
        val price: Int = product.specPrice
        val totalPrice: Int = product.totalPrice
        return DeliveryAddProduct(
            productId, product.specId, specProductId, fulfilmentMethodId, totalPrice, product.qty.orZero(),
            product.addExtras,
            price = price, totalPrice = totalPrice
        )
    }
}
