/*
 * Backs a product customization screen by holding the loaded product, a flat list of its spec
 * values and the SKU matching the current selection, and by publishing quantity text, plus/minus
 * button states, an over-limit flag, a quantity-lock flag and stars earned as LiveData.
 * `loadProduct` must run first: it stores the product, gathers spec values, then calls
 * `refreshSkuSelection`, which marks each value's availability, resolves the matching SKU and,
 * when one matches, runs `updateQuantityLimits`. The quantity handlers keep `product.qty` and the
 * quantity text in step, bounded by `maxPurchaseLimit` and by SKU stock. The class only reads the
 * spec values' `selected` flags and never sets them. `checkProduct` and `customizationUpdate` call
 * the API on `viewModelScope` and report through a callback, the error message or `starEarned`.
 */
package com.jaldara.cn.ecommerce.ui.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.logging.Logger
import app.util3.NumberUtils
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import app.service.config.MemberTierConfig
import com.jaldara.cn.ecommerce.common.model.CheckStatus
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSku
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpecValue
import com.jaldara.cn.ecommerce.common.model.Sku
import kotlinx.coroutines.launch
import java.math.RoundingMode

/**
 * `dataManager` is used only by the two network calls at the end, `checkProduct` and
 * `customizationUpdate`.
 */
class ECommerceCustomizationViewModel(private val dataManager: ECommerceApi) :
        BaseViewModel2() {

    /**
     * Holds the SKU whose spec values cover every spec, or null; only `refreshSkuSelection` writes
     * it.
     */
    private val mutableSku = MutableLiveData<ECommerceProductDetailSku?>()
    private val mutableStarEarned: MutableLiveData<String?> = MutableLiveData()
    /**
     * Shows "1" until `loadProduct` replaces it with the product's own quantity text.
     */
    private val mutableQuantity: MutableLiveData<String?> = MutableLiveData("1")

    private val mutablePlusEnabled = MutableLiveData(true)
    /**
     * Starts disabled because the starting quantity is 1.
     */
    private val mutableMinusEnabled = MutableLiveData(false)
    private val mutableOverLimit = MutableLiveData(false)
    private val mutableQuantityLocked = MutableLiveData(false)

    val skuLive: LiveData<ECommerceProductDetailSku?> = mutableSku
    val starEarned: LiveData<String?> = mutableStarEarned
    @get:JvmName("getQuantityText")
    val quantity: LiveData<String?> = mutableQuantity
    @get:JvmName("getIncreaseEnabled")
    val plusEnabled: LiveData<Boolean> = mutablePlusEnabled
    @get:JvmName("getDecreaseEnabled")
    val minusEnabled: LiveData<Boolean> = mutableMinusEnabled
    val overLimit: LiveData<Boolean> = mutableOverLimit
    val quantityLocked: LiveData<Boolean> = mutableQuantityLocked

    var product: ECommerceProduct? = null
        private set

    /**
     * Every spec value of every spec, gathered by `loadProduct`; availability is written onto
     * these same objects, and `findSpecValue` searches only this list.
     */
    private val specValues: MutableList<ECommerceProductDetailSpecValue> = ArrayList()

    /**
     * Distinct spec values that at least one SKU references; they become the available set while
     * nothing is selected.
     */
    private val skuSpecValues: MutableList<ECommerceProductDetailSpecValue> = ArrayList()

    val isGold: Boolean

    val formattedValue: String

    init {
        // Compared in upper case, so the tier's letter case does not matter.
        isGold = MainApplication.getInstance().session.loyaltyTier.uppercase() ==
                MemberTierConfig.MemberTier.GOLD.upperLevelName
        // Points are rounded down for display, so 12.9 shows as 12.
        formattedValue = NumberUtils.formatFloat(MainApplication.getInstance().session.points(),
                RoundingMode.FLOOR)
    }

    @JvmName("onIncreaseClick")
    fun increaseQuantity() {
        // Does nothing until a product has been loaded.
        product?.apply {
            val q = qty ?: 0
            val limit = maxPurchaseLimit()
            // At the limit only plus is disabled; above it overLimit is also raised, e.g. limit 5
            // with qty 5 disables plus, qty 6 also sets overLimit.
            if (q >= limit) {
                mutablePlusEnabled.value = false
                if (q > limit) {
                    mutableOverLimit.value = true
                }
                return
            }
            val sku = matchingSku()
            // Stock check for non-preheat SKUs: stock 3 with qty 3 returns silently and leaves
            // plus enabled.
            if (sku != null && (qty ?: 0) >= maxQuantityOf(sku)) {
                return
            }
            qty = (qty ?: 0) + 1
            mutableQuantity.value = qtyToString
            mutablePlusEnabled.value = true

            if ((qty ?: 0) > 1) {
                mutableMinusEnabled.value = true
            }
            // Re-checked after the increment so plus turns off as soon as the limit is reached,
            // e.g. limit 5, qty 4 becomes 5 and plus is disabled.
            if ((qty ?: 0) >= maxPurchaseLimit()) {
                mutablePlusEnabled.value = false
                if ((qty ?: 0) > maxPurchaseLimit()) {
                    mutableOverLimit.value = true
                }
            }
        }
    }

    @JvmName("onDecreaseClick")
    fun decreaseQuantity() {
        product?.apply {
            val q = qty ?: 0
            // Quantity never drops below 1; minus turns off when the text reaches "1".
            if (q > 1) {
                qty = q - 1
                mutableQuantity.value = qtyToString
                mutableMinusEnabled.value = mutableQuantity.value != "1"
            } else {
                mutableMinusEnabled.value = false
            }
            // Plus is re-enabled after every call, even when the quantity was already 1.
            if (mutablePlusEnabled.value == false) {
                mutablePlusEnabled.value = true
            }
        }
    }

    fun loadProduct(data: ECommerceProduct) {
        // The product must be set first because both collectors read it, and `specValues` must be
        // filled before `collectSkuSpecValues` runs, since that method resolves codes through
        // `findSpecValue`.
        product = data
        mutableQuantity.value = data.qtyToString

        specValues.clear()
        specValues.addAll(collectSpecValues())

        skuSpecValues.clear()
        skuSpecValues.addAll(collectSkuSpecValues())

        refreshSkuSelection()
    }

    fun updateQuantityLimits() {
        // Does nothing until a SKU matches the full selection.
        val sku = mutableSku.value ?: return
        // Posted rather than set, so observers get it later than the button states. It is unlocked
        // only for a minimum of 1 with no positive maximum.
        mutableQuantityLocked.postValue(
                if (sku.minPurchaseCount == 1 && (sku.maxPurchaseCount ?: 0) <= 0) {
                    false
                } else {
                    true
                })

        // A non-preheat SKU with no stock disables both buttons and skips all clamping.
        if (maxQuantityOf(sku) <= 0) {
            mutablePlusEnabled.value = false
            mutableMinusEnabled.value = false
            return
        }

        mutablePlusEnabled.value = true

        product?.apply {
            // Preheat uses the SKU minimum as given; otherwise it is capped by stock, e.g. minimum
            // 5 with stock 3 gives 3. A null minimum counts as 1.
            val minQ = if (isPreheatActivity) {
                sku.minPurchaseCount ?: 1
            } else {
                (sku.minPurchaseCount ?: 1).coerceAtMost(sku.stock ?: 0)
            }

            // Raises the quantity to the minimum but never lowers it here.
            if (minQ > (qty ?: 0)) {
                qty = minQ
                mutableQuantity.value = qtyToString
            }
            mutableMinusEnabled.value = (qty ?: 0) > 1
        }

        // The effective maximum is the smallest of stock, the cart limit and the SKU maximum, with
        // -1 meaning no SKU maximum: stock 10, cart 99 and SKU maximum 4 give 4, so qty 6 is cut
        // to 4 and plus is disabled.
        var maxPurchase = maxQuantityOf(sku).coerceAtMost(CartManager.cartLimit)
        sku.maxPurchaseCount?.apply {
            if (this != -1) {
                maxPurchase = maxPurchase.coerceAtMost(this)
            }
        }

        if (maxPurchase < (product?.qty ?: 0)) {
            product?.qty = maxPurchase
            mutableQuantity.value = product?.qtyToString
            mutablePlusEnabled.value = false
        }
    }

    fun onQuantityChanged(i: Int) {
        // Negative input is ignored entirely.
        if (i < 0) return

        // Input at or above the limit is replaced by the limit in both the text and the product.
        if (i >= maxPurchaseLimit()) {
            mutableQuantity.value = "${maxPurchaseLimit()}"
            product?.qty = maxPurchaseLimit()
            mutablePlusEnabled.value = false
            if (i > maxPurchaseLimit()) {
                mutableOverLimit.value = true
            }
            return
        }

        val sku = matchingSku()
        // Above stock, the typed value is neither stored in the product nor echoed back.
        if (sku != null && i > maxQuantityOf(sku)) {
            return
        }

        // Past the stock check, plus is enabled again; minus is left as it was for 0 or 1.
        mutablePlusEnabled.value = true
        if (i > 1) {
            mutableMinusEnabled.value = true
        }
        if (i >= maxPurchaseLimit()) {
            mutablePlusEnabled.value = false
            if (i > maxPurchaseLimit()) {
                mutableOverLimit.value = true
            }
            mutableQuantity.value = "${maxPurchaseLimit()}"
            product?.qty = maxPurchaseLimit()
        } else {
            // In range, the typed value is stored as given.
            mutableQuantity.value = "$i"
            product?.qty = i
        }
    }

    // Marks each spec value available only if it can still be combined with every selected value.
    fun refreshSkuSelection() {
        val selectedSpecValues = selectedSpecValues()

        // Builds one list per selected value: every value of any SKU containing that value, plus
        // every value in the same spec as it, so that sibling options stay switchable.
        val spvList = ArrayList<List<ECommerceProductDetailSpecValue>>()
        selectedSpecValues.forEach {
            spvList.add(ArrayList<ECommerceProductDetailSpecValue>().apply {
                product?.skuList?.forEach loop@{ sku ->
                    if (sku.specValueCodeList?.contains(it.specCode) == true) {
                        sku.specValueCodeList?.forEach { s ->
                            findSpecValue(s)?.apply {
                                if (!contains(this))
                                    add(this)
                            }
                        }
                    }

                    sku.specValueCodeList?.forEach { s ->
                        findSpecValue(s)?.apply {
                            if (areSpecsLinked(this, it)) {
                                if (!contains(this))
                                    add(this)
                            }
                        }
                    }
                }
            })
        }

        val allSpecValues = LinkedHashSet<ECommerceProductDetailSpecValue>()
        val compatibleSpecValues = ArrayList<ECommerceProductDetailSpecValue>()
        spvList.forEach {
            allSpecValues.addAll(it)
        }
        // With nothing selected, only values some SKU references count as available.
        if (spvList.isEmpty()) {
            allSpecValues.addAll(skuSpecValues)
        }
        compatibleSpecValues.addAll(allSpecValues)
        // Intersects the lists, so a value survives only if it appears in each one. With Red and
        // Large selected, Blue is dropped unless some SKU pairs Blue with Large.
        spvList.forEach {
            allSpecValues.forEach allSpec@{ allSpv ->
                if (!it.contains(allSpv)) {
                    compatibleSpecValues.remove(allSpv)
                }
            }
        }

        // Availability is stored as 1 or 0 on the shared spec value objects.
        specValues.forEach {
            it.available =
                    if (compatibleSpecValues.contains(it)) 1 else 0
        }

        // When no SKU matches, the quantity limits keep their previous state.
        mutableSku.value = matchingSku()
        if (mutableSku.value != null) {
            updateQuantityLimits()
        }
    }

    /**
     * Falls back to the first SKU while the selection is incomplete.
     */
    fun currentSku() = mutableSku.value ?: product?.skuList?.firstOrNull()

    /**
     * Returns the first value with the given code; a null code matches a value whose code is also
     * null.
     */
    private fun findSpecValue(specCode: String?): ECommerceProductDetailSpecValue? {
        specValues.forEach {
            if (it.specCode == specCode) {
                return it
            }
        }
        return null
    }

    private fun collectSpecValues(): List<ECommerceProductDetailSpecValue> {
        return ArrayList<ECommerceProductDetailSpecValue>().apply {
            product?.specList?.forEach { spec ->
                spec.specValueList?.forEach { specValue ->
                    add(specValue)
                }
            }
        }
    }

    private fun collectSkuSpecValues(): List<ECommerceProductDetailSpecValue> {
        return ArrayList<ECommerceProductDetailSpecValue>().apply {
            product?.skuList?.forEach { sku ->
                sku.specValueCodeList?.forEach {
                    val specValue = findSpecValue(it)
                    if (specValue != null && !contains(specValue)) {
                        add(specValue)
                    }
                }
            }
        }
    }

    /**
     * Returns the first SKU that contains as many selected values as the product has specs; a
     * product without a spec list never matches.
     */
    private fun matchingSku(): ECommerceProductDetailSku? {
        val product = product ?: return null
        val skuList = product.skuList ?: return null
        skuList.forEach loop@{ sku ->
            val spvList = selectedSpecValues()
            val matchList = spvList.filter { sku.specValueCodeList?.contains(it.specCode) == true }
            if (matchList.size == product.specList?.size) {
                return sku
            }
        }
        return null
    }

    private fun selectedSpecValues(): List<ECommerceProductDetailSpecValue> {
        return ArrayList<ECommerceProductDetailSpecValue>().apply {
            specValues.forEach {
                if (it.selected) {
                    add(it)
                }
            }
        }
    }

    /**
     * Specs that still have none of their values selected; `maxPurchaseLimit` applies the SKU
     * maximum only when this is empty.
     */
    fun unselectedSpecs(): List<ECommerceProductDetailSpec> {
        return ArrayList<ECommerceProductDetailSpec>().apply {
            val spvList = selectedSpecValues()
            product?.specList?.forEach { spec ->
                if (spvList.none { spec.specValueList?.contains(it) == true }) {
                    add(spec)
                }
            }
        }
    }

    /**
     * True only when both values belong to the same spec; if a value appears in several specs, the
     * last spec found is used.
     */
    private fun areSpecsLinked(spv1: ECommerceProductDetailSpecValue, spv2: ECommerceProductDetailSpecValue): Boolean {
        var spec1: ECommerceProductDetailSpec? = null
        var spec2: ECommerceProductDetailSpec? = null
        product?.specList?.forEach { spec ->
            if (spec.specValueList?.contains(spv1) == true) {
                spec1 = spec
            }
            if (spec.specValueList?.contains(spv2) == true) {
                spec2 = spec
            }
        }

        return spec1 != null && spec2 != null && spec1 == spec2
    }

    // Preheat products are not limited by stock.
    private fun maxQuantityOf(sku: ECommerceProductDetailSku): Int {
        val isPreheat = product?.isPreheatActivity == true
        // A non-preheat SKU with null stock counts as 0.
        return if (isPreheat) Int.MAX_VALUE else sku.stock ?: 0
    }

    // Cart limit, narrowed by the SKU's own limit once every spec is chosen; -1 means the SKU sets none.
    fun maxPurchaseLimit(): Int {
        val cartLimit = CartManager.cartLimit
        // A null SKU maximum leaves the cart limit unchanged; cart 99 with SKU maximum 3 gives 3.
        return if (unselectedSpecs().isEmpty() && (mutableSku.value == null || mutableSku.value?.maxPurchaseCount != -1)) {
            cartLimit.coerceAtMost(mutableSku.value?.maxPurchaseCount ?: cartLimit)
        } else {
            cartLimit
        }
    }

    /**
     * A null `type` is sent as 1. The check sends the current SKU code with the product quantity.
     */
    fun checkProduct(method: (isAvailable: Boolean) -> Unit, type: Int? = 1) {
        viewModelScope.launch {
            val sku = Sku(currentSku()?.sku, product?.qty)
            val result = executeRequest {
                dataManager.checkProductInCart(listOf(sku), type ?: 1)
            }

            if (result.isSuccessfully) {
                // A passing check calls `method(true)`; nothing runs here when the request itself
                // is unsuccessful.
                if (result.data?.checkFlag == true) {
                    method(true)
                } else {
                    try {
                        // `first` throws when no item matches the current SKU; the catch below
                        // logs it, so neither the callback nor an error message follows.
                        var status =
                                result.data?.items?.first { it.menuSkuId == currentSku()?.sku }?.checkStatus
                        var checkMessage = result.data?.checkMessage ?: ""
                        when (status) {
                            CheckStatus.OFF_SHELF.value -> {
                                // For single-SKU products a rejection is written onto the product
                                // (status 0 or stock 0) and reported with `method(false)`; other
                                // products show the server message.
                                if (product?.isSingleSku == true) {
                                    product?.status = 0
                                    method(false)
                                } else {
                                    setErrorMessage(checkMessage)
                                }
                            }
                            CheckStatus.SELL_OUT.value -> {
                                if (product?.isSingleSku == true) {
                                    product?.stockQty = 0
                                    method(false)
                                } else {
                                    setErrorMessage(checkMessage)
                                }
                            }
                            CheckStatus.OUT_OF_STOCK.value, CheckStatus.OVER_LIMIT.value -> {
                                setErrorMessage(checkMessage)
                            }
                            else -> {
                                setErrorMessage(checkMessage)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.baseInfo(e.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Requests stars for the SKU's key and price and posts the result, defaulting to "0.0" when
     * the response carries none; nothing is posted when the request fails.
     */
    fun customizationUpdate(sku: ECommerceProductDetailSku) {
        viewModelScope.launch {
            val res = executeRequest(false) {
                dataManager.updateCustomization(sku.poskey, sku.price)
            }
            if (res.isSuccessfully) {
                var starEarned = "0.0"
                if (res.data?.starEarned != null) {
                    starEarned = res.data?.starEarned ?: "0.0"
                }
                mutableStarEarned.postValue(starEarned)
            }
        }
    }

}
