/*
 * Drives a paged product search that switches to recommended products when a search finds nothing.
 * search() stores the keyword and category and passes this object, as the listing listener, to
 * submitProducts. The paging callbacks then fetch 20-item pages: loadInitial asks for page 1 and
 * returns next key 2, and each loadAfter returns its key plus one. A new sort, filter or search
 * first clears the recommendation flag, so the next load queries the product list again. Filters
 * come from the delegated filter view model's filterResults, which loadInitial refreshes from each
 * successful response.
 */
package com.jaldara.cn.ecommerce.ui.search.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import app.ecommerce.data.ECommerceApi
import ecommerce.paging.ListingListener
import delivery.product.adapter.ProductListContract
import app.ecommerce.delivery.filters.adapter.FilterSelectionListener
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import kotlinx.coroutines.launch

class ECommerceDeliverySearchGoodsViewModel(
    private val productDataViewModelDelegate: ProductListContract,
    private val filtersViewModelDelegate: ProductFilterViewModel,
    private val dataManager: ECommerceApi
) : BaseViewModel2(),
    ListingListener<ECommerceProduct>,
    ProductFilterViewModel by filtersViewModelDelegate,
    ProductListContract by productDataViewModelDelegate,
    FilterSelectionListener {
    /**
     * Starts true and turns false only after an initial product-list load that fails or returns no
     * items.
     */
    private val _hasProducts: MutableLiveData<Boolean> = MutableLiveData(true)
    val hasProducts: LiveData<Boolean> = _hasProducts

    var keyword: String? = null
        private set
    var categoryCode: String? = null
        private set
    private var _sort: ECommerceProductSort? = null

    /**
     * Overwritten on each successful initial product-list load, falling back to 0 when the
     * response has no count.
     */
    var availableQty: Int = 0

    // Set once a search finds nothing; paging then loads recommended products instead.
    private var _recommendationsOnly: MutableLiveData<Boolean> = MutableLiveData(false)
    val recommendationsOnly: LiveData<Boolean> = _recommendationsOnly

    init {
        // Passes this instance to setFilterListener as the FilterSelectionListener.
        setFilterListener(this)
    }

    /**
     * The flag is reset before clearProducts, so the reload uses the product-list request with the
     * new sort rather than recommendations.
     */
    override fun applySort(sort: ECommerceProductSort?) {
        _recommendationsOnly.value = false
        _sort = sort
        clearProducts()
    }

    /**
     * The filter argument is not used; loads read filterResults.value instead.
     */
    override fun applyFilter(filter: ECommerceProductFilter?) {
        resetAndRefresh()
    }

    fun resetAndRefresh() {
        _recommendationsOnly.value = false
        clearProducts()
    }

    /**
     * Sort is left as it was, so a new keyword keeps the last applied sort.
     */
    fun search(keyword: String?, categoryCode: String?) {
        _recommendationsOnly.value = false
        this.keyword = keyword
        this.categoryCode = categoryCode
        submitProducts(this)
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, ECommerceProduct>
    ) {
        viewModelScope.launch {
            // Null counts as false here, so product-list mode is the default.
            if (_recommendationsOnly.value != true) {
                val response = requestResource(false) {
                    dataManager.getProductList(
                        keyword,
                        categoryCode,
                        20,
                        params.key,
                        _sort,
                        filterResults.value,
                        null,
                        null,
                        null
                    )
                }

                if (response.isSuccessfully) {
                    val resp = response.data
                    // With key 2 from loadInitial, this page requests page 2 and hands back key 3.
                    callback.onResult(
                        resp?.productList.orEmpty(),
                        params.key + 1
                    )
                }
            } else {
                val response = requestResource(false) {
                    dataManager.getMenuRecommend(
                        params.key,
                        20
                    )
                }

                if (response.isSuccessfully) {
                    val resp = response.data
                    callback.onResult(
                        resp?.productList.orEmpty(),
                        params.key + 1
                    )
                }
            }
        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommerceProduct>
    ) {
        viewModelScope.launch {
            // Paired with setLoading(false) after both branches, so loading ends on success and
            // failure alike.
            setLoading(true)
            if (_recommendationsOnly.value != true) {
                val response = requestResource(false) {
                    dataManager.getProductList(
                        keyword,
                        categoryCode,
                        20,
                        1,
                        _sort,
                        filterResults.value,
                        null,
                        null,
                        null
                    )
                }

                if (response.isSuccessfully) {
                    val resp = response.data
                    callback.onResult(
                        resp?.productList.orEmpty(),
                        null,
                        2
                    )
                    // Filter options are replaced from each successful initial response.
                    submitFilterResults(response.data?.filterResults.orEmpty())

                    availableQty = response.data?.availableProductsQty ?: 0

                    val products = response.data?.productList
                    if (!products.isNullOrEmpty()) {
                        _hasProducts.postValue(true)
                    } else {
                        // postValue applies later, so this page has already been delivered empty
                        // and only later loads use recommendations.
                        _recommendationsOnly.postValue(true)
                        _hasProducts.postValue(false)
                    }
                } else {
                    // A failed request shows the empty state but does not switch to
                    // recommendations.
                    _hasProducts.postValue(false)
                }
            } else {
                val response = requestResource(false) {
                    dataManager.getMenuRecommend(
                        1,
                        20
                    )
                }

                if (response.isSuccessfully) {
                    callback.onResult(
                        response.data?.productList.orEmpty(),
                        null,
                        2
                    )

                    // An empty recommendation page hides the list; a failed request below hides it
                    // too.
                    if (response.data?.productList?.isEmpty() == true) {
                        setVisible(false)
                    } else {
                        setVisible(true)
                    }
                } else {
                    setVisible(false)
                }

            }

            setLoading(false)
        }
    }
}
