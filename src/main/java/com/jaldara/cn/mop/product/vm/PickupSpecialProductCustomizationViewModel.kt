/*
 * Drives customization of a special promotional product whose price depends on how many
 * promotional units the cart already holds. Each time the customization data is mapped,
 * typeLiveData refreshes productPrice, hasCustomize and cartQuantity. A quantity change also
 * recomputes cartQuantity. The total charges the discount price up to the remaining usage limit
 * and the regular price beyond it. Loading and transfer calls subscribe through mMopDataManager,
 * show loading on subscribe, post the returned customization JSON to customJsonLiveData and
 * register their disposables in compositeDisposable. Usage and limit quantities are read from the
 * cart once, on first use, and then cached.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse as isTrue
import app.util2.map2
import app.drarovan.ext.getCurrentLocale
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.cart.mapping.toCartAddProduct as toCartAddProductOfType
import app.cart.mapping.toCartAddProductWithPrice
import app.theme.ThemeRepository
import com.google.gson.JsonObject
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.SpecialPromotionHint
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

class PickupSpecialProductCustomizationViewModel(
    private val orderTimeRepository: ReserveTimeSelector,
    mopDataManager: PickupApi,
    plasterer: ThemeRepository,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
    mopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {

    private val completedFlag = MutableLiveData<Boolean>()
    /**
     * The tab count is the customization's type, falling back to 6 when the data or its type is
     * null.
     */
    override val tabCount: LiveData<Int> get() = typeLiveData

    /**
     * Besides yielding the type, each run of this mapping updates cartQuantity, productPrice and
     * hasCustomize as side effects.
     */
    private val typeLiveData = productCustomizationData.map2 {
        cartQuantity.value = calculateTotalPrice(it, quantity.value)
        productPrice.value = it?.price.intOrZero()
        hasCustomize.value = it?.hasCustomize
        it?.type ?: 6
    }

    /**
     * Read once from saved state. It is null when the key is absent and is passed through to every
     * built cart product.
     */
    private val bffTags = stateHandle.get<ArrayList<Int>>("key_bff_tags")

    /**
     * Reads the lazily cached limit quantity. Assignments are ignored.
     */
    override var position: Int
        get() = limitQty.value
        set(_) {}

    val promotionHintLiveData = Transformations.map<PickupCustomizationDataModel, SpecialPromotionHint>(productCustomizationData) {
        it?.promotionHint
    }

    /**
     * Computed on the first getUsageLimit call from the cart as it is at that moment, then never
     * refreshed.
     */
    private val usageLimit = lazy {
        calculatePromotionQuantity()
    }

    fun getUsageLimit() = usageLimit.value

    fun getCompletedFlag() = completedFlag

    override val promotionHint: LiveData<SpecialPromotionHint> get() = promotionHintLiveData

    private val limitQty = lazy {
        calculateLimitQuantity()
    }

    /**
     * Covers quantity changes. Changes to the customization data are covered inside typeLiveData.
     */
    init {
        cartQuantity.addSource(quantity) {
            cartQuantity.value = calculateTotalPrice(
                productCustomizationData.value, it
            )
        }
    }

    /**
     * Rather than changing button text, this signals completion through completedFlag.
     */
    override fun updateButtonText() {
        completedFlag.value = true
    }

    override fun loadProductCustomization(id: String) {
        val load = mMopDataManager.removeCartProduct(id)
            .doOnSubscribe { showLoadingForQuery(it) }
            .subscribe({ e ->
                onCustomizationLoaded(id, e)
            }) { e -> onCustomizationError(e) }
        compositeDisposable.add(load)
    }

    private fun showLoadingForQuery(b: Disposable) {
        isLoading.value = true
    }

    /**
     * A null response is ignored. Otherwise it fetches the combo customization and reads the
     * "customization" string. A non-empty string is posted as JSON and sets productDetailCache to
     * true, while an empty one posts null.
     */
    private fun onCustomizationLoaded(id: String, e: JsonObject?) {
        e?.let {
            getComboCustomization(id)
            val item = it["customization"].asString
            if (item.isNotEmpty()) {
                customJsonLiveData.postValue(item)
                productDetailCache.postValue(true)
            } else {
                productDetailCache.postValue(null)
            }
        }
    }

    private fun onCustomizationError(e: Throwable) {
        handleError(e)
    }

    /**
     * Builds the review request from the locale, storeId (empty if null), the promotion's
     * activityId and the reserve type. On success, onQuantityUpdated receives the tab.
     */
    override fun transferProduct(productId: String, productObj: String, tab: Int) {
        loadCustomizationStatus(productId)
        val language = getCurrentLocale()
        val cartId = storeId ?: ""
        val promotion = productCache.value?.productPromotion
        val activityId = promotion?.activityId ?: ""
        val reserveType = orderTimeRepository.getReserveType()
        val request = CustomizationComboRequest(
            language, cartId, productId, productObj, activityId, reserveType
        )
        val subscribe = mMopDataManager.customzationreviewOrder(request)
            .doOnSubscribe { showLoadingForSubmit(it) }
            .subscribe({
                onQuantityUpdated(tab, productId, it)
            }) {
                onQuantityError(it)
            }
        compositeDisposable.add(subscribe)
    }

    private fun showLoadingForSubmit(it: Disposable) {
        isLoading.value = true
    }

    /**
     * The tab is written into the response as "qty" before serialising, so the posted JSON carries
     * it.
     */
    private fun onQuantityUpdated(tab: Int, productId: String, it: JsonObject?) {
        it?.let {
            it.addProperty("qty", tab)
            getComboCustomization(productId)
            customJsonLiveData.postValue(it.toString())
        }
    }

    private fun onQuantityError(it: Throwable) {
        handleError(it)
    }

    /**
     * Missing store or activity ids become empty strings.
     */
    override fun buildComboCustomizationRequestBody(productId: String): ComboCustomizationRequestBody {
        return ComboCustomizationRequestBody(
            storeId = storeId ?: "",
            comboId = productCache.value?.productPromotion?.activityId ?: "",
            productId = productId,
            type = orderTimeRepository.getReserveType(),
            city = city
        )
    }

    @Throws(JSONException::class)
    override fun parseCustomizedCartAddProduct(javaScriptObjectNotation: JSONObject): CartAddProduct? {
        // Customized products carry bffTags and no explicit type.
        return javaScriptObjectNotation.toCartAddProductWithPrice(
            productCache.value?.productPromotion, bffTags, null
        )
    }

    @Throws(JSONException::class)
    override fun parseCartAddProduct(javaScriptObjectNotation: JSONObject): CartAddProduct? {
        // Plain products carry bffTags and are typed CUSTOMIZE.
        return javaScriptObjectNotation.toCartAddProductOfType(
            productCache.value?.productPromotion, bffTags, CartProduct.ProductType.CUSTOMIZE.type
        )
    }

    override fun buildNonCustomizeCartAddProduct(): CartAddProduct {
        // Both specId and sku use productId, and both id and specSku use the customization code.
        // Quantity defaults to 1.
        return CartAddProduct(
            activityId = productCache.value?.productPromotion?.activityId,
            activityType = productCache.value?.productPromotion?.type,
            bffTags = bffTags,
            type = CartProduct.ProductType.CUSTOMIZE.type,
            specId = productId.value ?: "",
            id = productCustomizationData.value?.code ?: "",
            sku = productId.value,
            specSku = productCustomizationData.value?.code ?: "",
            qty = quantity.value ?: 1
        )
    }

    /**
     * Up to the remaining usage limit the discount price applies, beyond it the regular price.
     */
    private fun calculateTotalPrice(
        customModel: PickupCustomizationDataModel?, quantity: Int?
    ): Int {
        // Remaining limit = usageLimit minus units already in the cart, floored at 0. Example:
        // limit 5 with 3 in the cart leaves 2. A quantity of 4 then gives 2 units at discount 10
        // and 2 at price 15, for 20 + 30 = 50. Without a purchase limit every unit gets the
        // discount price.
        val usageLimit = if (customModel?.limitedPurchase.isTrue()) {
            (customModel?.usageLimit.intOrZero() - getUsageLimit()).coerceAtLeast(0)
        } else {
            Int.MAX_VALUE
        }

        val positiveQuantity = quantity.intOrZero().coerceIn(0, usageLimit)
        val negativeQuantity = (quantity.intOrZero() - usageLimit).coerceAtLeast(0)

        return ((customModel?.discountPrice?.times(positiveQuantity)).intOrZero() + (customModel?.price?.times(
            negativeQuantity
        ).intOrZero()))
    }

    /**
     * Sums qty over cart products sharing the promotion's activityId. The result is 0 when there
     * is no activity id or no cart.
     */
    private fun calculatePromotionQuantity(): Int {
        return if (productCache.value?.productPromotion?.activityId.isNotEmptyString()) {
            val cart = shoppingCartRepository.cartFlow.value
            cart?.products?.asSequence()?.filter {
                it.activityId == productCache.value?.productPromotion?.activityId
            }?.map {
                it.qty.intOrZero()
            }?.sumBy { it } ?: 0
        } else {
            0
        }
    }

    /**
     * Sums limitQty over matching cart products and subtracts the current cart product's own
     * limitQty. Example: 3 + 2 minus 2 gives 3.
     */
    private fun calculateLimitQuantity(): Int {
        return if (productCache.value?.productPromotion?.activityId.isNotEmptyString()) {
            val it = shoppingCartRepository.cartFlow.value

            val limited = it?.products?.asSequence()?.filter { product ->
                product.activityId == productCache.value?.productPromotion?.activityId
            }?.map {
                it.limitQty.intOrZero()
            }?.sumBy { it }.intOrZero()

            limited - productCache.value?.cartProduct?.limitQty.intOrZero()
        } else {
            0
        }
    }
}
