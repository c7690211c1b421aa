/*
 * Holds the pickup filter state and refreshes it from the server. A toggle or a price-range change
 * never edits the current lists in place. It rebuilds a copied filter tree with the change applied
 * and sends it through menuSearchUpdate. On success, that request feeds the server's filter list
 * and product count back into initialize, which replaces the observed state. The context stored by
 * initialize (key, label code, store, city, recommend body) goes out with every request, so
 * initialize must be called before any change method.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceFilterUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupFilterUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

class ECommercePickupFiltersViewModel @Inject constructor(
    private val dataManager: ECommerceApi
): BaseViewModel2() {

    /**
     * Starts at 0 and is exposed read-only through availableQtyLiveData.
     */
    private val availableQtyData: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Stays null until initialize posts a list; the change methods treat null differently (see
     * each).
     */
    private var filterResultsData: MutableLiveData<List<ECommerceProductFilterResult>?> = MutableLiveData()
    /**
     * Last count given to initialize; reload writes it back to availableQtyData before requesting.
     */
    private var availableProductsQty: Int = 0
    private var selectedKey: String? = null
    private var labelCode: String? = null
    private var recommendBody: ECommerceProductRecommendBody? = null
    private val availableQtyLiveData: LiveData<Int> = availableQtyData
    private var storeDetail: ECommerceStoreDetail? = null
    private var pickupCity: ECommercePickupStoreCity? = null

    fun getAvailableQtyLiveData() = availableQtyLiveData

    private val filterResultsLiveData: LiveData<List<ECommerceProductFilterResult>?> = filterResultsData

    val filterResults: LiveData<List<ECommerceProductFilterResult>?>
        get() = filterResultsLiveData

    /**
     * Returns fresh copies of every filter in filterResult.filterList, each with sub-filters
     * copied by updateSubFilterChecks. Only a filter whose code equals updateFilter's code gets
     * isChecked set, to 1 or 0. Called with the defaults, it is a plain copy. A null filterList
     * yields an empty list.
     */
    fun updateFilterChecks(
        filterResult: ECommerceProductFilterResult,
        updateFilter: ECommerceProductFilter? = null,
        isChecked: Boolean = false
    ): MutableList<ECommerceProductFilter> {

        val subFilters = mutableListOf<ECommerceProductFilter>()
        filterResult.filterList?.forEach { filter ->
            ECommerceProductFilter(
                    filter.code,
                    filter.name,
                    filter.type,
                    filter.sequence,
                    filter.isChecked,
                    filter.isOptional,
                    filter.isAll,
                    filter.starStartPrice,
                    filter.starEndPrice,
                    filter.isShowIcon,
                    updateSubFilterChecks(
                            filter,
                            updateFilter,
                            isChecked
                    )
            ).apply {
                // Elvis binds tighter than ==, so this compares (updateFilter code or -1) with
                // filter.code. For example, updateFilter code 12, filter code 12 and isChecked
                // true sets isChecked to 1.
                if (updateFilter?.code ?: -1 == filter.code) {
                    this.isChecked = if (isChecked) 1 else 0
                }
            }.also {
                subFilters.add(it)
            }
        }
        return subFilters
    }

    /**
     * Copies one level only. Each sub-filter's own subCategoryList is passed on as the same list,
     * so codes nested deeper are never matched or rewritten here.
     */
    fun updateSubFilterChecks(
        filter: ECommerceProductFilter,
        updateFilter: ECommerceProductFilter?,
        isChecked: Boolean
    ): List<ECommerceProductFilter> {
        val subFilters = mutableListOf<ECommerceProductFilter>()
        filter.subCategoryList?.forEach { subFilter ->
            ECommerceProductFilter(
                    subFilter.code,
                    subFilter.name,
                    subFilter.type,
                    subFilter.sequence,
                    subFilter.isChecked,
                    subFilter.isOptional,
                    subFilter.isAll,
                    subFilter.starStartPrice,
                    subFilter.starEndPrice,
                    subFilter.isShowIcon,
                    subFilter.subCategoryList
            ).apply {

                if (updateFilter?.code ?: -1 == subFilter.code) this.isChecked = if (isChecked) 1 else 0

            }.also {
                subFilters.add(it)
            }
        }
        return subFilters
    }

    /**
     * Sends filters with the stored context inside executeRequest while loading is shown. A
     * successful response replaces state via initialize. A failed one leaves the current filters
     * and count as they were. Loading is cleared after either outcome.
     */
    private fun menuSearchUpdate(filters: List<ECommerceProductFilterResult>?) {
        viewModelScope.launch {
            setLoading(true)

            val response = executeRequest(false) {

                // 0 when a store is selected, 1 when only a city is selected
                val storeType = when {
                    // When both a store and a city are set, the store wins and storeType is 0.
                    storeDetail != null -> 0
                    pickupCity != null -> 1
                    else -> null
                }

               return@executeRequest dataManager.updatePickupFilter(ECommercePickupFilterUpdateBody(
                        selectedKey = selectedKey,
                        filters = filters,
                        labelCode = labelCode,
                        recommendBody = recommendBody,
                        storeType = storeType,
                        destinationStoreId = storeDetail?.storeId,
                        cityCode = pickupCity?.cityCode))
            }

            // A successful response with null data posts a null filter list and sets the count to
            // 0.
            if (response.isSuccessfully) {
                initialize(
                        filterResults = (response.data as ECommerceFilterUpdateResponse?)?.filterResults,
                        availableProductsQty = (response.data as ECommerceFilterUpdateResponse?)?.availableProductsQty ?: 0,
                        selectedKey,
                        labelCode,
                        storeDetail,
                        pickupCity,
                        recommendBody
                )
            }
            setLoading(false)
        }
    }

    /**
     * Shows the stored count again, then requests with null filters so the server rebuilds the
     * list from the context alone.
     */
    fun reload() {
        availableQtyData.value = availableProductsQty
        menuSearchUpdate(null)
    }

    fun initialize(
            filterResults: List<ECommerceProductFilterResult>?,
            availableProductsQty: Int,
            selectedKey: String?,
            labelCode: String?,
            storeDetail: ECommerceStoreDetail?,
            pickupCity: ECommercePickupStoreCity?,
            recommendBody: ECommerceProductRecommendBody?) {
        // postValue delivers asynchronously. availableQtyData is assigned directly, which needs
        // the main thread; viewModelScope launches on the main dispatcher, so the call from
        // menuSearchUpdate satisfies this.
        this.filterResultsData.postValue(filterResults)
        this.availableProductsQty = availableProductsQty
        this.selectedKey = selectedKey
        this.labelCode = labelCode
        this.storeDetail = storeDetail
        this.pickupCity = pickupCity
        this.recommendBody = recommendBody
        this.availableQtyData.value = availableProductsQty
    }

    /**
     * Copies every result, with plain filter copies. Only results whose type matches the given one
     * take its startPrice and endPrice. If no list has been posted yet, an empty list is still
     * sent to the server.
     */
    fun updatePriceRange(priceRangeFilterResult: ECommerceProductFilterResult) {
        val filterResults = mutableListOf<ECommerceProductFilterResult>()
        filterResultsData.value?.forEach { result ->
            ECommerceProductFilterResult(
                    result.type,
                    result.name,
                    result.startPrice,
                    result.endPrice,
                    result.minPrice,
                    result.maxPrice,
                    result.realMaxPrice,
                    updateFilterChecks(result)
            ).apply {
                if (result.type == priceRangeFilterResult.type) {
                    startPrice = priceRangeFilterResult.startPrice
                    endPrice = priceRangeFilterResult.endPrice
                }
            }.also {
                filterResults.add(it)
            }
        }
        menuSearchUpdate(filterResults)
    }

    /**
     * Copies every result with the toggled code's isChecked changed wherever it appears in the
     * first two levels. Unlike updatePriceRange, nothing is sent while the list is still null.
     */
    fun toggleFilterChecked(toggleFilter: ECommerceProductFilter, isChecked: Boolean) {
        val filterResults = mutableListOf<ECommerceProductFilterResult>()
        filterResultsData.value?.let { results ->
            results.forEach { result ->
                ECommerceProductFilterResult(
                        result.type,
                        result.name,
                        result.startPrice,
                        result.endPrice,
                        result.minPrice,
                        result.maxPrice,
                        result.realMaxPrice,
                        updateFilterChecks(result, toggleFilter, isChecked)
                ).also {
                    filterResults.add(it)
                }
            }
            menuSearchUpdate(filterResults)
        }
    }
}
