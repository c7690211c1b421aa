/*
 * Pages pickup-menu products for a keyword search: the paging source calls loadInitial and then
 * loadAfter, and each fetches a 20-item page from ECommerceApi using the current keywords, sort
 * and filter results. Presenter and filter-store behaviour is delegated. The view model registers
 * as filter listener at construction and as listing listener once keywords are set. A sort or
 * filter change invalidates the listing, so loading restarts from page 1, and that first page also
 * refreshes the filter results, available quantity and has-results flag.
 */
package com.jaldara.cn.ecommerce.ui.search.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import ecommerce.injection.goods.pickup.filters.FilterListener
import ecommerce.injection.goods.pickup.filters.PickupFilterStore
import ecommerce.paging.ListingListener
import ecommerce.viewmodel.BaseViewModel2
import app.ecommerce.data.ECommerceApi
import app.ecommerce.pickup.product.list.PickupProductPresenter
import kotlinx.coroutines.launch

class ECommercePickupSearchGoodsViewModel(
        productDataViewModelDelegate: PickupProductPresenter,
        filtersViewModelDelegate: PickupFilterStore,
        private val dataManager: ECommerceApi)
    : BaseViewModel2(),
        ListingListener<ECommercePickupProduct>,
        FilterListener,
        PickupProductPresenter by productDataViewModelDelegate,
        PickupFilterStore by filtersViewModelDelegate {

    // Whether the last initial load returned any products
    private val loadingState = MutableLiveData<Boolean>(true)

    /** Whether the search found products, as the results layout reads it. */
    fun getHasResults(): LiveData<Boolean> = loadingState

    init {
        // The cast selects the FilterListener overload of the delegated setListener, so sort and
        // filter changes reach this class.
        setListener(this as FilterListener)
    }

    @JvmField var keyword: String? = null
    @JvmField var subKeyword :String? = null
    private var sort: ECommerceProductSort? = null
    @JvmField var availableProductsQty: Int = 0
    fun reload() {
        invalidate()
    }

    fun getKeyword() = keyword

    fun getSubKeyword() = subKeyword

    fun setKeywords(keyword: String?, subKeyword:String?) {
        this.keyword = keyword
        this.subKeyword = subKeyword
        // Keywords are assigned before registering as the listing listener, so any load started
        // from here requests with them.
        setListener(this as ListingListener<ECommercePickupProduct>)
    }

    fun getAvailableProductsQty() = availableProductsQty

    fun setAvailableProductsQty(productsQty: Int) {
        this.availableProductsQty = productsQty
    }

    override fun onSortChanged(sort: ECommerceProductSort?) {
        this.sort = sort
        // Sort is stored before invalidating so the restarted loadInitial sends the new value in
        // its request body.
        invalidate()
    }

    override fun onFilterChanged(filter: ECommerceProductFilter?) {
        // The filter argument is not kept; each page request reads filterResults.value from the
        // store instead.
        reload()
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            requestResource(false) {
                getPickupMenuProductPage(params.key)
            }.also {
                // On failure the callback is not called, so no next key is handed to paging; on
                // success page key 2 yields next key 3.
                if (it.isSuccessfully) {
                    callback.onResult(it.data?.productList
                            ?: listOf(), params.key + 1)
                }

            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            setLoading(true)
            requestResource(false) {
                // first page
                getPickupMenuProductPage(1)
            }.also {
                if (it.isSuccessfully) {
                    // The first page is page 1, so there is no previous key and the next key is 2.
                    callback.onResult(it.data?.productList
                            ?: listOf(), null, 2)
                    setFilterResults(it.data?.filterResults ?: listOf())
                    setAvailableProductsQty(it.data?.availableProductsQty ?: 0)
                    // A null or empty product list sets the flag to false.
                    loadingState.value = !it.data?.productList.isNullOrEmpty()
                } else {
                    loadingState.value = false
                }
                // Runs after both branches, so the loading indicator is cleared whether or not the
                // request succeeded.
                setLoading(false)
            }
        }
    }

    /**
     * Builds the request from the current view model state at call time, with a fixed page size of
     * 20.
     */
    private suspend fun getPickupMenuProductPage(page: Int) =
            dataManager.getPickupMenuProduct(
                    ECommercePickupMenuDetailBody(
                            getKeyword(),
                            getSubKeyword(),
                            sort,
                            // page size
                            20,
                            page,
                            filterResults.value
                    )
            )
}
