/*
 * Holds the state of a product filter panel and turns it into a JSON selection. The filter tree
 * sits in a LiveData. Each toggle or price change deep-copies that tree, edits the copy and sends
 * it through updateMenuSearch. A successful response replaces the tree and the product count via
 * applyFilterState. buildFilterResultsJson reads the current tree and emits only the checked
 * entries and price ranges. Keyword, category, recommend body and sort order are stored here, and
 * every request resends them unchanged, so applyFilterState should seed them before the first
 * request.
 */
package com.jaldara.cn.ecommerce.ui.goods.delivery.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.toBooleanOrFalse
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch
import org.json.JSONObject

class ECommerceFiltersViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    /**
     * Starts at 0 so observers get a count before any response arrives.
     */
    private val _productsQtyData: MutableLiveData<Int?> = MutableLiveData(0)
    private val _filterResultsData: MutableLiveData<List<ECommerceProductFilterResult>?> = MutableLiveData()
    private val productsQtyLiveData: LiveData<Int?> = _productsQtyData
    private val filterResultsLiveData: LiveData<List<ECommerceProductFilterResult>?> = _filterResultsData
    /**
     * Plain copy of the last published count, kept so refreshFilters can push it again without a
     * request.
     */
    var availableProductsQty: Int = 0
    var searchKeyword: String? = null
    var categoryCode: String? = null
    var recommendBody: ECommerceProductRecommendBody? = null
    var sortOrder: String? = null

    fun getProductsQty(): LiveData<Int?> {
        return productsQtyLiveData
    }

    /**
     * The price entry is put inside the loop over filterList, so it is written only when the group
     * has at least one filter, and repeated puts overwrite the same key. For example, start 100
     * and end 500 give "100-500" under priceRangeTitle.
     */
    fun buildPriceRangeJson(filterResult: ECommerceProductFilterResult): JSONObject {
        val jsonObject = JSONObject()
        filterResult.filterList?.forEach { filter ->
            if (filterResult.type == "2" && filterResult.isShowPriceRange.toBooleanOrFalse()) {
                jsonObject.put(filterResult?.priceRangeTitle ?: "", "${filterResult?.startPrice}-${filterResult?.endPrice}")
            }

            // Only checked sub-categories count, so checked "Red" and "Blue" give "Red,Blue" under
            // the parent filter's name.
            val temp = filter.subCategoryList
                    ?.filter { it.isCheckedSet }
                    ?.map { it.name }
                    ?.joinToString(",")
            // An empty join means nothing was checked, and then no key is added.
            if (temp?.isNotEmpty().toBooleanOrFalse()) {
                jsonObject.put(filter.name ?: "", temp ?: "")
            }
        }
        return jsonObject
    }

    /**
     * Groups of type "3" are flat lists whose checked names are joined directly. Every other type
     * goes through buildPriceRangeJson and is nested under the group name, giving a shape like
     * {"Brand":"A,B","Price":{"Range":"10-50"}}.
     */
    fun buildFilterResultsJson(): JSONObject {
        val jsonObject = JSONObject()

        filterResultsLiveData.value?.forEach { filterResult ->
            if (filterResult.type == "3") {
                val temp = filterResult.filterList
                        ?.filter { it.isCheckedSet }
                        ?.map { it.name }
                        ?.joinToString(",")

                if (temp?.isNotEmpty().toBooleanOrFalse()) {
                    jsonObject.put(filterResult.name ?: "", temp)
                }
            } else {
                val priceRangeJson = buildPriceRangeJson(filterResult)
                // Groups with no selection and no shown price range add no key at all.
                if (priceRangeJson.length() != 0) {
                    jsonObject.put(filterResult.name ?: "", priceRangeJson)
                }
            }
        }
        return jsonObject
    }

    fun updateMenuSearch(filterResults: List<ECommerceProductFilterResult>?) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        // setLoading brackets the call whether or not it succeeds, but the stored state changes
        // only on success.
        viewModelScope.launch {
            setLoading(true)
            val result = requestResource(showHud = false) {
                dataManager.updateProductFilter(searchKeyword, filterResults, categoryCode , recommendBody, sortOrder)
            }
            if (result.isSuccessfully) {
                val filterUpdateResponse = result.data?.filterResults
                // This local shadows the field of the same name; applyFilterState writes it back.
                val availableProductsQty = result.data?.availableProductsQty ?: 0
                // The current keyword, category, recommend body and sort order are passed back as
                // they are, so only the tree and the count actually change.
                applyFilterState(filterUpdateResponse, availableProductsQty, sortOrder = sortOrder , recommendBody = recommendBody, categoryCode = categoryCode, searchKeyword = searchKeyword)
            }
            setLoading(false)
        }
    }

    fun refreshFilters() {
        // Republishes the cached count at once, so the UI shows the last number while the
        // null-filter request runs.
        _productsQtyData.value = availableProductsQty
        updateMenuSearch(null)
    }

    /**
     * Uses LiveData value assignment, so it must run on the main thread; the coroutine in
     * updateMenuSearch runs on viewModelScope's main dispatcher.
     */
    fun applyFilterState(filterResults: List<ECommerceProductFilterResult>?,
                         availableProductsQty: Int,
                         searchKeyword: String?,
                         categoryCode: String?,
                         recommendBody: ECommerceProductRecommendBody?,
                         sortOrder: String?) {
        _filterResultsData.value = filterResults
        // The field and the LiveData both get the new count, so refreshFilters can replay it
        // later.
        this.availableProductsQty = availableProductsQty
        this.searchKeyword = searchKeyword
        this.categoryCode = categoryCode
        this.recommendBody = recommendBody
        _productsQtyData.value = availableProductsQty
        this.sortOrder = sortOrder
    }

    /**
     * Builds new result and filter objects instead of editing the published ones, so observers of
     * the current list see no change until the response arrives. The third level, each
     * sub-category's own subCategoryList, is passed by reference, not copied.
     */
    fun applyPriceRange(priceRangeFilterResult: ECommerceProductFilterResult) {
        val filterResults = arrayListOf<ECommerceProductFilterResult>()
        _filterResultsData.value?.forEach { filterResult ->
            val filterList = arrayListOf<ECommerceProductFilter>()
            filterResult.filterList?.forEach { filter ->
                val subCategoryList = arrayListOf<ECommerceProductFilter>()
                filter.subCategoryList?.forEach { subCategory ->
                    subCategoryList.add(
                            ECommerceProductFilter(subCategory.code, subCategory.name,
                                    subCategory.type, subCategory.sequence, subCategory.isChecked,
                                    subCategory.isOptional, subCategory.isAll, subCategory.starStartPrice,
                                    subCategory.starEndPrice, subCategory.isShowIcon, subCategory.subCategoryList))
                }
                filterList.add(ECommerceProductFilter(filter.code, filter.name, filter.type,
                        filter.sequence, filter.isChecked, filter.isOptional, filter.isAll,
                        filter.starStartPrice, filter.starEndPrice, filter.isShowIcon, subCategoryList))
            }
            val clone = ECommerceProductFilterResult(filterResult.type,
                    filterResult.name, filterResult.startPrice, filterResult.endPrice,
                    filterResult.minPrice, filterResult.maxPrice, filterResult.realMaxPrice,
                    filterList)

            // Matching is by type alone, so every group sharing the price-range group's type
            // receives the new start and end prices.
            if (clone.type == priceRangeFilterResult.type) {
                clone.startPrice = priceRangeFilterResult.startPrice
                clone.endPrice = priceRangeFilterResult.endPrice
            }
            filterResults.add(clone)
        }
        // The edited copy is only sent. The LiveData is replaced from the server's response, not
        // from this copy.
        updateMenuSearch(filterResults)
    }

    fun getFilterResults(): LiveData<List<ECommerceProductFilterResult>?> {
        return filterResultsLiveData
    }

    /**
     * Copies the tree in the same way as applyPriceRange and sets isChecked to 1 or 0 on matching
     * nodes. If no tree has been loaded yet, the let block is skipped and no request is sent.
     */
    fun setFilterChecked(toggleFilter: ECommerceProductFilter, checked: Boolean) {
        val filterResults = arrayListOf<ECommerceProductFilterResult>()
        _filterResultsData.value?.let { currentResults ->
            currentResults.forEach { filterResult ->
                val filterList = arrayListOf<ECommerceProductFilter>()
                filterResult.filterList?.forEach { filter ->
                    val subCategoryList = arrayListOf<ECommerceProductFilter>()
                    // This inner filter shadows the outer loop variable; within this block the
                    // name refers to the sub-category copy.
                    filter.subCategoryList?.forEach { subCategory ->
                        val filter = ECommerceProductFilter(subCategory.code, subCategory.name,
                                subCategory.type, subCategory.sequence, subCategory.isChecked,
                                subCategory.isOptional, subCategory.isAll, subCategory.starStartPrice,
                                subCategory.starEndPrice, subCategory.isShowIcon, subCategory.subCategoryList)
                        // Match by code when the toggled filter has one, otherwise by its star price range
                        if (toggleFilter.code != null) {
                            if (toggleFilter.code == subCategory.code) {
                                filter.isChecked = if (checked) 1 else 0
                            }
                        } else {
                            if (toggleFilter.starStartPrice == subCategory.starStartPrice && toggleFilter.starEndPrice == subCategory.starEndPrice) {
                                filter.isChecked = if (checked) 1 else 0
                            }
                        }
                        subCategoryList.add(filter)
                    }

                    val tempFilter = ECommerceProductFilter(filter.code, filter.name, filter.type,
                            filter.sequence, filter.isChecked, filter.isOptional, filter.isAll,
                            filter.starStartPrice, filter.starEndPrice, filter.isShowIcon, subCategoryList)
                    // The same matching rule is applied to parent filters. A code shared by a
                    // parent and a child toggles both. With a null code, two filters whose star
                    // prices are both null also match.
                    if (toggleFilter.code != null) {
                        if (toggleFilter.code == filter.code) {
                            tempFilter.isChecked = if (checked) 1 else 0
                        }
                    } else {
                        if (toggleFilter.starStartPrice == filter.starStartPrice && toggleFilter.starEndPrice == filter.starEndPrice) {
                            tempFilter.isChecked = if (checked) 1 else 0
                        }
                    }
                    filterList.add(tempFilter)

                }
                filterResults.add(ECommerceProductFilterResult(filterResult.type, filterResult.name, filterResult.startPrice,
                        filterResult.endPrice, filterResult.minPrice, filterResult.maxPrice, filterResult.realMaxPrice, filterList))
            }
            // Sends the edited copy; the displayed state updates only after a successful response.
            updateMenuSearch(filterResults)
        }
    }
}
