/*
 * Serves a paged list of pickup products to the UI, acting as the ListingListener that fetches
 * each page from ECommerceApi. Callers first pick a source with selectStore,
 * selectProductForPickup or selectProductForDelivery, which set fetchMode and the store or product
 * whose fields are copied into every request body. City, sort and filter changes then call
 * invalidate. loadInitial fetches page 1 and pushes city, store name, filters, quantity and
 * visibility into LiveData, while loadAfter only appends later pages. Product and filter state
 * come from the PickupProductPresenter and ProductFilterViewModel delegates.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupMenuDetailCity
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import app.core.MainApplication
import app.ecommerce.data.ECommerceApi
import ecommerce.paging.ListingListener
import app.ecommerce.delivery.filters.adapter.FilterSelectionListener
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel
import app.ecommerce.pickup.product.list.PickupProductPresenter
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel
import kotlinx.coroutines.launch

/**
 * Members not declared here, such as visible, filterResults, setVisible, setLoading,
 * executeRequest and submitFilterResults, come from the two delegates or the base class.
 */
class ECommercePickupProductListViewModel(
        productDataViewModelDelegate: PickupProductPresenter,
        filtersViewModelDelegate: ProductFilterViewModel,
        dataManager: ECommerceApi
) : BaseViewModel(), PickupProductPresenter by productDataViewModelDelegate, ProductFilterViewModel by filtersViewModelDelegate, ListingListener<ECommercePickupProduct>, FilterSelectionListener {

    // Set by the select* methods; 2 loads through getPickupMenuProduct, any other value through getPickupMenuDetail.
    var fetchMode: Int = 1
        private set

    private val repository: ECommerceApi = dataManager

    /**
     * Starts true, so layouts bound to getRefreshing show loading before the first loadInitial
     * finishes; only loadInitial changes it afterwards.
     */
    private val loadingState = MutableLiveData<Boolean>(true)

    private val _loading: LiveData<Boolean> = loadingState

    /**
     * Holds the city from selectCity or the one returned by loadInitial; its cityCode and city are
     * sent as areaId and areaName in every request.
     */
    private val currentCitySource = MutableLiveData<ECommercePickupStoreCity>()

    /**
     * Starts true and is written only by updateState; layouts read it through getShowMore.
     */
    private val emptyStateSource = MutableLiveData<Boolean>(true)

    val currentCity: LiveData<ECommercePickupStoreCity> = currentCitySource

    val emptyState: LiveData<Boolean> = emptyStateSource

    private val storeNameSource = MutableLiveData<String>()

    val storeName: LiveData<String> = storeNameSource

    /** The states as the product-list layouts read them: list shown, placeholder while loading, empty-state footer, filters. */
    fun getLoading6(): LiveData<Boolean> = visible
    fun getRefreshing(): LiveData<Boolean> = loading
    fun getShowMore(): LiveData<Boolean> = emptyState
    fun getProductFilterResults(): LiveData<List<ECommerceProductFilterResult>> = filterResults

    /**
     * Its labelCode, categoryList, labelList and id fill labelCode and recommendFilterResult in
     * each request, or stay null when no product is selected.
     */
    var selectedProduct: ECommercePickupProduct? = null
        private set

    private var productSort: ECommerceProductSort? = null

    /**
     * Only storeId is read from it, as the request's storeId.
     */
    private var storeDetail : ECommerceStoreDetail? = null

    /**
     * Set from availableProductsQty after each successful first-page load, or 0 when the response
     * lacks it; a failed load keeps the previous value.
     */
    var availableQty = 0

    /**
     * Passes itself as the FilterSelectionListener, so sort and filter choices reach applySort and
     * applyFilter below.
     */
    init {
        setFilterListener(this)
    }

    /**
     * Store mode, fetchMode 0. Unlike selectCity, none of the select methods call invalidate, so
     * the new choice applies from the next load.
     */
    fun selectStore(detail: ECommerceStoreDetail?) {
        fetchMode = 0
        storeDetail = detail
        setListener(this)
    }

    /**
     * Pickup mode, fetchMode 1, the same value fetchMode starts with.
     */
    fun selectProductForPickup(product: ECommercePickupProduct?) {
        fetchMode = 1
        selectedProduct = product
        setListener(this)
    }

    /**
     * Delivery mode, fetchMode 2, the only mode that loads through getPickupMenuProduct.
     */
    fun selectProductForDelivery(product: ECommercePickupProduct?) {
        fetchMode = 2
        selectedProduct = product
        setListener(this)
    }

    fun refresh() {
        invalidate()
    }

    /**
     * Keeps the sort so that every later request body carries it as sort.
     */
    override fun applySort(productSort: ECommerceProductSort?) {
        this.productSort = productSort
        invalidate()
    }

    /**
     * The filter argument is not read, because requests take filterResults.value at load time;
     * this call only reloads.
     */
    override fun applyFilter(filter: ECommerceProductFilter?) {
        refresh()
    }

    /**
     * Loads every page after the first, with 20 items for the page in params.key. It touches no
     * loading or state LiveData.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            val result = executeRequest {
                // Both branches send the same body; only the endpoint differs, and type still
                // carries the raw fetchMode value.
                if (fetchMode != 2) {
                    repository.getPickupMenuDetail(ECommercePickupMenuDetailBody(
                            pageNo = params.key,
                            pageSize = 20,
                            filterResults = filterResults.value,
                            sort = productSort,
                            type = fetchMode,
                            labelCode = selectedProduct?.labelCode,
                            recommendFilterResult = ECommerceProductRecommendBody(
                                    categoryList = selectedProduct?.categoryList,
                                    labelList = selectedProduct?.labelList,
                                    menuSpuId = selectedProduct?.id
                            ),
                            storeId = storeDetail?.storeId,
                            areaId = currentCitySource.value?.cityCode,
                            areaName = currentCitySource.value?.city,
                            gdCity = buildCurrentCityDetail()
                    ))
                } else {
                    repository.getPickupMenuProduct(ECommercePickupMenuDetailBody(
                            pageNo = params.key,
                            pageSize = 20,
                            filterResults = filterResults.value,
                            sort = productSort,
                            type = fetchMode,
                            labelCode = selectedProduct?.labelCode,
                            recommendFilterResult = ECommerceProductRecommendBody(
                                    categoryList = selectedProduct?.categoryList,
                                    labelList = selectedProduct?.labelList,
                                    menuSpuId = selectedProduct?.id
                            ),
                            storeId = storeDetail?.storeId,
                            areaId = currentCitySource.value?.cityCode,
                            areaName = currentCitySource.value?.city,
                            gdCity = buildCurrentCityDetail()
                    ))
                }
            }
            // On failure the callback is never called, so this call appends nothing.
            if (result.isSuccessfully) {
                // The next key is one past the current one: loadInitial hands out 2, the page-2
                // result announces 3, and so on.
                callback.onResult(result.data?.productList.orEmpty(), params.key + 1)
            }
        }
    }

    /**
     * Reads the app's tracked location on each call; if that location is null, every field of the
     * returned city is null.
     */
    fun buildCurrentCityDetail(): ECommercePickupMenuDetailCity {
        val loc = MainApplication.getInstance().locationTracker.location
        return ECommercePickupMenuDetailCity(
                longitude = loc?.longitude,
                latitude = loc?.latitude,
                province = loc?.province,
                city = loc?.city,
                district = loc?.district,
                cityCode = loc?.cityCode,
                adCode = loc?.adCode,
                address = loc?.address,
                country = loc?.country
        )
    }

    /**
     * Stores the city first so the reload triggered by invalidate sends its cityCode and city.
     */
    fun selectCity(city: ECommercePickupStoreCity?) {
        currentCitySource.value = city
        invalidate()
    }

    override val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Always requests page 1 with 20 items, whatever params asks for, and then sets the screen
     * state from the result.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            // Both the base flag and loadingState are raised before the request and lowered after
            // it, whether it succeeds or fails.
            setLoading(true)
            loadingState.value = true
            val result = executeRequest {
                if (fetchMode != 2) {
                    repository.getPickupMenuDetail(ECommercePickupMenuDetailBody(
                            pageNo = 1,
                            pageSize = 20,
                            filterResults = filterResults.value,
                            sort = productSort,
                            type = fetchMode,
                            labelCode = selectedProduct?.labelCode,
                            recommendFilterResult = ECommerceProductRecommendBody(
                                    categoryList = selectedProduct?.categoryList,
                                    labelList = selectedProduct?.labelList,
                                    menuSpuId = selectedProduct?.id
                            ),
                            storeId = storeDetail?.storeId,
                            areaId = currentCitySource.value?.cityCode,
                            areaName = currentCitySource.value?.city,
                            gdCity = buildCurrentCityDetail()
                    ))
                } else {
                    repository.getPickupMenuProduct(ECommercePickupMenuDetailBody(
                            pageNo = 1,
                            pageSize = 20,
                            filterResults = filterResults.value,
                            sort = productSort,
                            type = fetchMode,
                            labelCode = selectedProduct?.labelCode,
                            recommendFilterResult = ECommerceProductRecommendBody(
                                    categoryList = selectedProduct?.categoryList,
                                    labelList = selectedProduct?.labelList,
                                    menuSpuId = selectedProduct?.id
                            ),
                            storeId = storeDetail?.storeId,
                            areaId = currentCitySource.value?.cityCode,
                            areaName = currentCitySource.value?.city,
                            gdCity = buildCurrentCityDetail()
                    ))
                }
            }
            if (result.isSuccessfully) {
                // There is no previous key, and the next key 2 hands paging over to loadAfter.
                callback.onResult(result.data?.productList.orEmpty(), null, 2)
                // A city returned by the server replaces the one from selectCity, so later pages
                // send that city instead.
                result.data?.currentCity?.let { currentCitySource.postValue(it) }
                result.data?.storeName?.let { storeNameSource.postValue(it) }
                submitFilterResults(result.data?.filterResults.orEmpty())
                availableQty = result.data?.availableProductsQty ?: 0
                // productDataList is true unless productList is present and empty; emptyState is
                // true only when the returned cityCode equals the string "000000".
                updateState(
                        productDataList = result.data?.productList?.isEmpty() != true,
                        emptyState = result.data?.currentCity?.cityCode == "000000"
                )
            } else {
                // A failed load hides the list through setVisible(false) and sets emptyState to
                // true.
                updateState(productDataList = false, emptyState = false)
            }
            setLoading(false)
            loadingState.value = false
        }
    }

    /**
     * When emptyState is true, the list is shown and emptyState takes the value of
     * productDataList. Otherwise the list's visibility follows productDataList and emptyState is
     * set to true. For example, a non-empty page with any other cityCode gives setVisible(true)
     * and emptyState true, while an empty page with cityCode "000000" gives setVisible(true) and
     * emptyState false.
     */
    fun updateState(productDataList: Boolean, emptyState: Boolean) {
        if (emptyState) {
            emptyStateSource.postValue(productDataList)
            setVisible(true)
        } else {
            setVisible(productDataList)
            emptyStateSource.postValue(true)
        }
    }
}
