/*
 * Serves the paged product list for the delivery screen, with list and filter behaviour delegated
 * to the two constructor objects. The paging source calls loadInitial for page 1 and then
 * loadAfter for later pages. Each call asks dataManager for 20 products, using the selected
 * product's label code, categories, labels and id, the stored sort and the current filterResults
 * value. Changing the sort or filter, or calling reload, goes through clearProducts. The loading
 * flags, visibility and productCount are updated only by loadInitial.
 */
package com.jaldara.cn.ecommerce.ui.goods.delivery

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

class ECommerceDeliveryProductListViewModel(
    private val productDataViewModelDelegate: ProductListContract,
    private val filtersViewModelDelegate: ProductFilterViewModel,
    private val dataManager: ECommerceApi
) : ProductListContract by productDataViewModelDelegate,
    ProductFilterViewModel by filtersViewModelDelegate,
    BaseViewModel2() , ListingListener<ECommerceProduct>, FilterSelectionListener {
    /**
     * Each assignment passes this view model to submitProducts, including null or a repeated
     * value.
     */
    var selectedProduct: ECommerceProduct? = null
        set(value) {
            field = value
            submitProducts(this)
        }
    /**
     * Holds availableProductsQty from the latest successful initial load, or 0 when the response
     * omits it; loadAfter never changes it.
     */
    var productCount: Int = 0

    /**
     * Starts as true, so listLoading reports loading before the first loadInitial runs.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(true)
    override val loading: LiveData<Boolean> = loadingState

    /** The list's loading state and the list's visibility, as the product-list layouts read them. */
    val listLoading: LiveData<Boolean> get() = loadingState
    val showProducts: LiveData<Boolean> get() = visible

    init {
        // Runs in init, so applySort and applyFilter can be received as soon as the instance
        // exists.
        setFilterListener(this)
    }

    fun reload(): Unit = clearProducts()

    private var sort: ECommerceProductSort? = null

    /**
     * The sort is stored before clearProducts, so any load started afterwards reads the new value.
     */
    override fun applySort(sort: ECommerceProductSort?) {
        this.sort = sort
        clearProducts()
    }

    /**
     * The argument itself is not kept; the loads read filterResults.value instead.
     */
    override fun applyFilter(filter: ECommerceProductFilter?) {
        reload()
    }

    /**
     * Page keys advance by one, so key 2 requests page 2 and hands back key 3. A failed request
     * never invokes the callback.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommerceProduct>) {
        viewModelScope.launch {
            val resource = requestResource {
                dataManager.getProductList(
                    selectedBrand = null,
                    selectedLabelCode = selectedProduct?.labelCode,
                    pageSize = 20,
                    pageNumber = params.key,
                    sort = sort,
                    filters = filterResults.value,
                    listCategory = selectedProduct?.categoryList,
                    listLabel = selectedProduct?.labelList,
                    productId = selectedProduct?.id
                )
            }
            if (resource.isSuccessfully) {
                callback.onResult(resource.data?.productList ?: emptyList(), params.key + 1)
            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommerceProduct>) {
        viewModelScope.launch {
            // The delegate's loading state and loadingState are set together here and reset
            // together at the end.
            setLoading(true)
            loadingState.value = true
            val resource = requestResource {
                // The initial load always requests the first page of 20 items
                dataManager.getProductList(
                    selectedBrand = null,
                    selectedLabelCode = selectedProduct?.labelCode,
                    pageSize = 20,
                    pageNumber = 1,
                    sort = sort,
                    filters = filterResults.value,
                    listCategory = selectedProduct?.categoryList,
                    listLabel = selectedProduct?.labelList,
                    productId = selectedProduct?.id
                )
            }
            // A next key of 2 hands the following page to loadAfter.
            if (resource.isSuccessfully) {
                // No previous page; the next page key follows the first page
                callback.onResult(
                    resource.data?.productList ?: emptyList(),
                    null,
                    2
                )
                submitFilterResults(resource.data?.filterResults ?: emptyList())
                productCount = resource.data?.availableProductsQty ?: 0
                // This is true unless the list is present and empty. Missing data gives null !=
                // true, so the list is shown; an empty list gives false.
                val visible = resource.data?.productList?.isEmpty() != true
                setVisible(visible)
            } else {
                // A failed initial load hides the list whatever was shown before.
                setVisible(false)
            }
            setLoading(false)
            loadingState.value = false
        }
    }
}
