/*
 * Backs a pickup-product customization screen. setPickupProduct loads a product and flattens its
 * specs into a shared list of spec values, whose selected and available flags drive everything
 * else. It then calls refreshAvailability, which marks each value available from the current
 * selections and picks the matching SKU. That SKU's maxPurchaseLimit and stock, together with
 * whether store is set, decide the quantity flags, and the quantity is kept both in the product's
 * qty and in quantityText. updateCustomization sends a SKU to the API in a coroutine and publishes
 * a successful response.
 */
package com.jaldara.cn.ecommerce.ui.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.intOrZero
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductDetailSku
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpecValue
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * dataManager is used only by updateCustomization; every other method works on in-memory state.
 */
class ECommercePickupCustomizationViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    /**
     * Stays null until setPickupProduct runs; while null, the quantity methods do nothing and the
     * collect and find methods return empty lists or null.
     */
    private var pickupProduct: ECommercePickupProduct? = null
    /**
     * Its null check gates isQuantityWithinLimit and the quantityHasDecrease flag, so both stay
     * false until a store is set.
     */
    var store: ECommerceStore? = null
    var customizationType: String? = null
        private set

    /**
     * Written only by refreshAvailability, and null whenever a multi-SKU product has no SKU
     * matching the current selections.
     */
    private val selectedSkuData = MutableLiveData<ECommercePickupProductDetailSku>()
    private val customizationUpdateData = MutableLiveData<ECommerceProductCustomizationUpdateResponse>()

    // Quantity 相关
    private val quantityText = MutableLiveData<String>("1")
    val quantityMinusEnabled = MutableLiveData<Boolean>(false)
    private val quantityHasDecrease = MutableLiveData<Boolean>(false)
    val storeSelected = MutableLiveData<Boolean>(false)

    val selectedSkuLiveData: LiveData<ECommercePickupProductDetailSku>
        get() = selectedSkuData

    val skuReadyData = MutableLiveData<Boolean>(false)
    val skuReadyLiveData: LiveData<Boolean>
        get() = skuReadyData

    val customizationUpdateLiveDataValue: LiveData<ECommerceProductCustomizationUpdateResponse>
        get() = customizationUpdateData

    // LiveData getters
    val quantityTextLiveData: LiveData<String> get() = quantityText
    val quantityMinusLiveData: LiveData<Boolean> get() = quantityMinusEnabled
    val quantityHasDecreaseLiveData: LiveData<Boolean> get() = quantityHasDecrease
    val storeSelectedLiveData: LiveData<Boolean> get() = storeSelected

    /**
     * Every spec value of every spec, in spec order. It is the lookup table for
     * findSpecValueByCode and the source of selectedSpecValues.
     */
    private val specValues = mutableListOf<ECommerceProductDetailSpecValue>()
    /**
     * The distinct spec values that some SKU refers to. refreshAvailability uses them as the
     * available set when nothing is selected.
     */
    private val skuSpecValues = mutableListOf<ECommerceProductDetailSpecValue>()

    /**
     * 获取当前SKU，未选中时取第一个SKU
     */
    val defaultSku: ECommercePickupProductDetailSku?
        get() {
            // Falls back to the first SKU even when refreshAvailability found no match.
            return selectedSkuLiveData.value ?: pickupProduct?.skuList?.firstOrNull()
        }

    /**
     * 增加数量
     */
    fun increaseQuantity() {
        pickupProduct?.apply {
            // 计算增加后的数量，使用 Int 避免可空类型问题
            val afterIncrease = (qty ?: 0) + 1
            // With no selected SKU or no limit, the cap is Int.MAX_VALUE, so the increase is never
            // refused.
            val maxPurchaseLimit = selectedSkuData.value?.maxPurchaseLimit ?: Int.MAX_VALUE
            if (afterIncrease <= maxPurchaseLimit) {
                qty = afterIncrease
                quantityText.value = getQtyToString()
                // Compares against the same limit, so a quantity of 3 with a limit of 3 sets this
                // to false.
                quantityMinusEnabled.value = isQuantityWithinLimit(intOrZero(qty))
                // The flag is only raised here and never cleared when qty is 1 or less.
                if ((qty ?: 0) > 1) {
                    quantityHasDecrease.value = store != null
                }
            }
        }
    }

    /**
     * 更新商品配置
     */
    fun updateCustomization(sku: ECommercePickupProductDetailSku) {
        viewModelScope.launch {
            // The request runs without a dialog, and its result is checked only for success.
            val result = executeRequest(showDialog = false) {
                dataManager.refreshCustomization(sku.poskey, sku.priceInt)
            }
            // On failure nothing is posted, so observers keep the previous response.
            if (result.isSuccessfully) {
                customizationUpdateData.postValue(result.data)
            }
        }
    }

    /**
     * 检查数量是否在限制内
     */
    fun isQuantityWithinLimit(count: Int): Boolean {
        // Strictly less than the limit: with a limit of 5, a count of 4 gives true and 5 gives
        // false. It is always false while store is null.
        return store != null && count < (selectedSkuData.value?.maxPurchaseLimit ?: Int.MAX_VALUE)
    }

    /**
     * 根据规格码查找规格值
     */
    fun findSpecValueByCode(specCode: String?): ECommerceProductDetailSpecValue? {
        // Returns the first match in spec order; a null code matches a value whose specCode is
        // null.
        return specValues.firstOrNull { it.specCode == specCode }
    }

    /**
     * 收集所有规格值
     */
    fun collectSpecValues(type: String?): List<ECommerceProductDetailSpecValue> {
        val result = mutableListOf<ECommerceProductDetailSpecValue>()
        pickupProduct?.specList?.forEach {
            it.specValueList?.forEach { ev ->
                if (type != "TYPE_BAG") {
                    // This clears the caller's selections on the product's own objects, except for
                    // TYPE_BAG, where earlier selections survive.
                    ev.selected = false
                }
                result.add(ev)
            }
        }
        return result
    }

    /**
     * 收集SKU中包含的所有规格值
     */
    fun collectSkuSpecValues(): List<ECommerceProductDetailSpecValue> {
        val result = mutableListOf<ECommerceProductDetailSpecValue>()
        pickupProduct?.skuList?.forEach { sku ->
            sku.specValueCodeList?.forEach { code ->
                val sv = findSpecValueByCode(code) ?: return@forEach
                // Relies on specValues already being filled, because the lookup goes through
                // findSpecValueByCode. Codes with no matching value are skipped.
                if (!result.contains(sv)) {
                    result.add(sv)
                }
            }
        }
        return result
    }

    /**
     * 查找匹配当前选中规格的SKU
     */
    fun findSelectedSku(): ECommercePickupProductDetailSku? {
        pickupProduct?.skuList?.forEach { sku ->
            val matched = mutableListOf<ECommerceProductDetailSpecValue>()
            // Counts how many selected values this SKU's code list contains.
            selectedSpecValues.forEach { sv ->
                val containsAny = sku.specValueCodeList?.contains(sv.specCode) ?: false
                if (containsAny) {
                    matched.add(sv)
                }
            }
            val specList = pickupProduct?.specList
            // A SKU wins when that count equals the number of specs. For example, with Color and
            // Size selected as Red and M, a SKU coded [Red, M] gives 2 == 2. The first such SKU in
            // list order is returned.
            if (specList != null && matched.size == specList.size) {
                return sku
            }
        }
        return null
    }

    // Configuration methods
    fun setPickupProduct(product: ECommercePickupProduct, type: String) {
        customizationType = type
        pickupProduct = product
        quantityText.value = product.getQtyToString()

        // Order matters: specValues must be rebuilt before collectSkuSpecValues, which looks codes
        // up in it, and both must be ready before refreshAvailability.
        specValues.clear()
        specValues.addAll(collectSpecValues(type))

        skuSpecValues.clear()
        skuSpecValues.addAll(collectSkuSpecValues())

        // Recomputes availability and the selected SKU for the new product, including any TYPE_BAG
        // selections that were kept.
        refreshAvailability()
    }

    /**
     * 获取当前选中的规格值
     */
    val selectedSpecValues: List<ECommerceProductDetailSpecValue>
        get() {
            val result = mutableListOf<ECommerceProductDetailSpecValue>()
            // Builds a new list on each access, so callers get a snapshot in spec order.
            specValues.forEach {
                if (it.selected) {
                    result.add(it)
                }
            }
            return result
        }

    /**
     * 获取尚未选择规格值的规格
     */
    fun findAvailableSpecs(): List<ECommerceProductDetailSpec> {
        val values = selectedSpecValues
        val result = mutableListOf<ECommerceProductDetailSpec>()
        
        pickupProduct?.specList?.forEach { spec ->
            var invalid = true
            // A spec is returned only if none of the selected values belongs to it, which means it
            // is still unchosen.
            values.forEach { sv ->
                val contains = spec.specValueList?.contains(sv) ?: false
                if (contains) {
                    invalid = false
                }
            }
            if (invalid) {
                result.add(spec)
            }
        }
        return result
    }

    /**
     * 检查两个规格值是否属于同一规格
     */
    fun areSpecsCompatible(
        sv1: ECommerceProductDetailSpecValue, 
        sv2: ECommerceProductDetailSpecValue
    ): Boolean {
        var spec1: ECommerceProductDetailSpec? = null
        var spec2: ECommerceProductDetailSpec? = null
        
        // If a value appears in several specs, the last one wins. The result is true only when
        // both values were found and their specs are equal.
        pickupProduct?.specList?.forEach { spec ->
            if (spec.specValueList?.contains(sv1) == true) {
                spec1 = spec
            }
            if (spec.specValueList?.contains(sv2) == true) {
                spec2 = spec
            }
        }
        
        return spec1?.let { s1 ->
            spec2?.let { s2 ->
                s1 == s2
            }
        } ?: false
    }

    // Quantity management
    fun decreaseQuantity() {
        pickupProduct?.apply {
            // At 1 or below nothing is decremented; only the flag is cleared.
            if ((qty ?: 0) > 1) {
                qty = (qty ?: 0) - 1
                quantityText.value = getQtyToString()
                // Going from 2 to 1 turns the flag off even when a store is set.
                quantityHasDecrease.value = quantityText.value != "1" && (store != null)
            } else {
                quantityHasDecrease.value = false
            }
            quantityMinusEnabled.value = isQuantityWithinLimit(qty ?: 0)
        }
    }

    fun setQuantity(quantity: Int) {
        // A quantity of 0, or one above the selected SKU's limit, leaves all state unchanged.
        if (quantity != 0 && quantity <= (selectedSkuData.value?.maxPurchaseLimit ?: Int.MAX_VALUE)) {
            quantityText.value = quantity.toString()
            pickupProduct?.qty = quantity
            quantityMinusEnabled.value = isQuantityWithinLimit(quantity)
            if (quantity > 1) {
                quantityHasDecrease.value = store != null
            }
        }
    }

    /**
     * 更新库存状态
     */
    fun updateStockState() {
        selectedSkuLiveData.value?.apply {
            // A null or non-positive stock turns off both flags and skips the limit clamp.
            if ((stock ?: 0) <= 0) {
                quantityMinusEnabled.value = false
                quantityHasDecrease.value = false
                return
            }
            
            quantityMinusEnabled.value = isQuantityWithinLimit(
                if (pickupProduct?.qty != null) (pickupProduct?.qty ?: 0) else 0
            )
            pickupProduct?.apply {
                quantityHasDecrease.value = (qty ?: 0) > 1 && (store != null)
            }
            
            // 确保当前数量不超过最大购买限制
            val maxLimit = intOrZero(selectedSkuData.value?.maxPurchaseLimit)
            // The clamp applies only to a positive limit. For example, a limit of 3 with
            // quantityText "5" resets both the text and qty to 3.
            if (maxLimit > 0) {
                val currentQuantity = intOrZero(quantityText.value?.toInt())
                if (currentQuantity > maxLimit) {
                    quantityText.value = maxLimit.toString()
                    pickupProduct?.qty = maxLimit
                }
            }
        }
    }

    /**
     * 刷新规格可用性
     */
    fun refreshAvailability() {
        // 为当前选中规格构建可用小分类
        val allVisible = mutableListOf<List<ECommerceProductDetailSpecValue>>()

        // Builds one group for each selected value. A group holds every value that shares a SKU
        // with it, plus values from the same spec that appear in any SKU, so alternatives stay
        // visible.
        selectedSpecValues.forEach { sv ->
            val visible = mutableListOf<ECommerceProductDetailSpecValue>()
            pickupProduct?.skuList?.forEach { sku ->
                val matched = sku.specValueCodeList?.contains(sv.specCode) == true
                if (matched) {
                    sku.specValueCodeList?.forEach { code ->
                        val specValue = findSpecValueByCode(code) ?: return@forEach
                        if (!visible.contains(specValue)) {
                            visible.add(specValue)
                        }
                    }
                }
                sku.specValueCodeList?.forEach { code ->
                    val specValue = findSpecValueByCode(code) ?: return@forEach
                    if (areSpecsCompatible(specValue, sv) && !visible.contains(specValue)) {
                        visible.add(specValue)
                    }
                }
            }
            allVisible.add(visible)
        }

        // 确定最终可用规格值（剔除所有分组中未出现的项）
        val finalSet = mutableSetOf<ECommerceProductDetailSpecValue>()
        val valuesToRemove = mutableListOf<ECommerceProductDetailSpecValue>()
        
        // finalSet is the union of all the groups.
        allVisible.forEach { lst ->
            finalSet.addAll(lst)
        }
        
        // With nothing selected, every value some SKU refers to counts as available.
        if (allVisible.isEmpty()) {
            finalSet.addAll(skuSpecValues)
        }
        
        valuesToRemove.addAll(finalSet)
        // Removes from the list any value missing from some group, which leaves the values present
        // in every group.
        allVisible.forEach { lst ->
            finalSet.forEach { sv ->
                if (!lst.contains(sv)) {
                    valuesToRemove.remove(sv)
                }
            }
        }
        
        // Available is 1 for values that survived the intersection and 0 for the rest, including
        // values that no SKU uses.
        specValues.forEach { sv ->
            sv.available = if (valuesToRemove.contains(sv)) 1 else 0
        }

        // 更新选中的SKU
        val matchedSku = findSelectedSku()
        // A single-SKU product always selects its first SKU, whatever the selections.
        if (pickupProduct?.isSingleSku() == true) {
            selectedSkuData.value = pickupProduct?.skuList?.getOrNull(0)
        } else {
            selectedSkuData.value = matchedSku
        }
        
        // The stock check runs only for a real match, so a single-SKU product with no matching
        // selection skips updateStockState.
        if (matchedSku != null) {
            updateStockState()
        }
    }
}
