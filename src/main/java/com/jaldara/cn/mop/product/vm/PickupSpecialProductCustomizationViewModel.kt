package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.shared.core.base.util.intOrZero
import app.shared.core.base.util.isNotEmptyString
import app.shared.core.base.util.isTrue
import app.shared.core.base.util.map2
import app.shared.core.common.locale.getCurrentLocale
import app.shared.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.shared.core.mop.product.mapping.toCartAddProductOfType
import app.shared.core.mop.product.mapping.toCartAddProductWithPrice
import app.theme.ThemeRepository
import com.google.gson.JsonObject
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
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
     * The tab count is the customization type, falling back to 6 when the data or its type is
     * null.
     */
    override fun getTabCount(): LiveData<Int> = priceLiveData

    /**
     * Besides yielding the type, this mapping writes total price, product price and hasCustomize
     * as side effects.
     */
    private val priceLiveData = getCustomizationData().map2 {
        getTotalPrice().value = calculateTotalPrice(it, getQuantity().value)
        getProductPrice().value = it?.price.intOrZero()
        getHasCustomize().value = it?.hasCustomize
        it?.type ?: 6
    }

    /**
     * Null when the saved state holds no tags. It is then passed on as null.
     */
    private val bffTags = stateHandle.get<ArrayList<Int>>("key_bff_tags")

    override fun getPosition() = limitQty.value

    val promotionHintLiveData = getCustomizationData().map2 {
        it?.promotionHint
    }

    /**
     * Computed once, on first access, from the cart as it stands then. Later cart changes are not
     * reflected.
     */
    private val usageLimit = lazy {
        calculatePromotionQuantity()
    }

    fun getUsageLimit() = usageLimit.value

    fun getCompletedFlag() = completedFlag

    override fun getPromotionHint() = promotionHintLiveData

    private val limitQty = lazy {
        calculateLimitQuantity()
    }

    init {
        // Recomputes the total on every quantity change, using whatever customization data is
        // current.
        getTotalPrice().addSource(getQuantity()) {
            getTotalPrice().value = calculateTotalPrice(
                getCustomizationData().value, it
            )
        }
    }

    override fun updateButtonText() {
        completedFlag.value = true
    }

    override fun loadCustomization(id: String) {
        val load = getComboService().clearCart(id)
            .doOnSubscribe { showLoadingForQuery(it) }
            .subscribe({ e ->
                onCustomizationLoaded(id, e)
            }) { e -> onCustomizationError(e) }
        getDisposables().add(load)
    }

    private fun showLoadingForQuery(b: Disposable) {
        isLoading().value = true
    }

    private fun onCustomizationLoaded(id: String, e: JsonObject?) {
        e?.let {
            setCurrentProductId(id)
            // Throws if "customization" is absent or not a string. An empty value posts null to
            // readiness instead of true.
            val item = it["customization"].asString
            if (item.isNotEmpty()) {
                getCustomizationJson().postValue(item)
                getCustomizationReady().postValue(true)
            } else {
                getCustomizationReady().postValue(null)
            }
        }
    }

    private fun onCustomizationError(e: Throwable) {
        handleError(e)
    }

    override fun submitCombo(productId: String, productObj: String, tab: Int) {
        prepareCustomization(productId)
        val language = getCurrentLocale()
        val cartId = getCartId() ?: ""
        val promotion = getCartProductInfo().value?.productPromotion
        val activityId = promotion?.activityId ?: ""
        val reserveType = orderTimeRepository.reserveType
        val request = CustomizationComboRequest(
            language, cartId, productId, productObj, activityId, reserveType
        )
        val subscribe = getComboService().addCustomizedCombo(request)
            .doOnSubscribe { showLoadingForSubmit(it) }
            .subscribe({
                onQuantityUpdated(tab, productId, it)
            }) {
                onQuantityError(it)
            }
        getDisposables().add(subscribe)
    }

    private fun showLoadingForSubmit(it: Disposable) {
        isLoading().value = true
    }

    private fun onQuantityUpdated(tab: Int, productId: String, it: JsonObject?) {
        it?.let {
            // Overwrites any "qty" in the response with the tab value before it is stored as the
            // customization JSON.
            it.addProperty("qty", tab)
            setCurrentProductId(productId)
            getCustomizationJson().postValue(it.toString())
        }
    }

    private fun onQuantityError(it: Throwable) {
        handleError(it)
    }

    override fun buildComboRequestBody(productId: String): ComboCustomizationRequestBody {
        return ComboCustomizationRequestBody(
            cart_id = getCartId() ?: "",
            activity_id = getCartProductInfo().value?.productPromotion?.activityId ?: "",
            product_id = productId,
            reserve_type = orderTimeRepository.reserveType,
            quantity = getLimitNanaQuantity(),
            product_customize_list = bffTags
        )
    }

    @Throws(JSONException::class)
    override fun buildCustomizedProductFromJson(javaScriptObjectNotation: JSONObject): CartAddProduct {
        return javaScriptObjectNotation.toCartAddProductWithPrice(
            getCartProductInfo().value?.productPromotion, bffTags, null
        )
    }

    @Throws(JSONException::class)
    override fun buildProductFromJson(javaScriptObjectNotation: JSONObject): CartAddProduct {
        return javaScriptObjectNotation.toCartAddProductOfType(
            getCartProductInfo().value?.productPromotion, bffTags, CartProduct.ProductType.CUSTOMIZE.type
        )
    }

    override fun buildCustomizedProduct(): CartAddProduct {
        return CartAddProduct(
            activityId = getCartProductInfo().value?.productPromotion?.activityId,
            type = getCartProductInfo().value?.productPromotion?.type,
            productCustomizeList = bffTags,
            productType = CartProduct.ProductType.CUSTOMIZE.type,
            extId = getProductCode().value ?: "",
            id = getCustomizationData().value?.code ?: "",
            sku = getProductCode().value,
            specSku = getCustomizationData().value?.code ?: "",
            qty = getQuantity().value ?: 1
        )
    }

    /**
     * Up to the remaining usage limit the discount price applies, beyond it the regular price.
     */
    private fun calculateTotalPrice(
        customModel: PickupCustomizationDataModel?, quantity: Int?
    ): Int {
        // The remaining limit is usageLimit minus what the cart already uses for this activity,
        // floored at 0. For example, a limit of 3 with 1 used leaves 2. With quantity 5, discount
        // 20 and price 30, the total is 2×20 + 3×30 = 130.
        val usageLimit = if (customModel?.limitedPurchase.isTrue()) {
            (customModel?.usageLimit.intOrZero() - getUsageLimit()).coerceAtLeast(0)
        } else {
            // Without a purchase limit, every unit is charged at the discount price.
            Int.MAX_VALUE
        }

        // A null quantity counts as 0, giving a total of 0.
        val positiveQuantity = quantity.intOrZero().coerceIn(0, usageLimit)
        val negativeQuantity = (quantity.intOrZero() - usageLimit).coerceAtLeast(0)

        return ((customModel?.discountPrice?.times(positiveQuantity)).intOrZero() + (customModel?.price?.times(
            negativeQuantity
        ).intOrZero()))
    }

    /**
     * Sums qty over cart products sharing this activity id. Returns 0 with no activity id or no
     * cart.
     */
    private fun calculatePromotionQuantity(): Int {
        return if (getCartProductInfo().value?.productPromotion?.activityId.isNotEmptyString()) {
            val cart = getShoppingCartRepository().getShoppingCart().value
            cart?.products?.asSequence()?.filter {
                it.activityId == getCartProductInfo().value?.productPromotion?.activityId
            }?.map {
                it.qty.intOrZero()
            }?.sumBy { it } ?: 0
        } else {
            0
        }
    }

    private fun calculateLimitQuantity(): Int {
        return if (getCartProductInfo().value?.productPromotion?.activityId.isNotEmptyString()) {
            val it = getShoppingCartRepository().getShoppingCart().value

            val limited = it?.products?.asSequence()?.filter { product ->
                product.activityId == getCartProductInfo().value?.productPromotion?.activityId
            }?.map {
                it.limitQty.intOrZero()
            }?.sumBy { it }.intOrZero()

            // Subtracts the limitQty of the cart product being customized from the activity-wide
            // sum. The result may be negative.
            limited - getCartProductInfo().value?.cartProduct?.limitQty.intOrZero()
        } else {
            0
        }
    }
}
