/*
 * Serves recommended products to a paged list, filtered by primary and secondary categories and
 * tags held in this view model. updateCategories stores the filters and passes this listener to
 * submitProducts. loadInitial and loadAfter read those filters inside viewModelScope coroutines
 * and request pages of 20. The first page also publishes the whole response and sets
 * mutableLoading.
 */
package com.jaldara.cn.ecommerce.ui.goods.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import app.ecommerce.data.ECommerceApi
import ecommerce.paging.ListingListener
import delivery.product.adapter.ProductListContract
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import kotlinx.coroutines.launch

class ECommerceDeliveryRecommendProductListViewModel(
        productDataViewModelDelegate: ProductListContract,
        private val dataManager: ECommerceApi)
    : BaseViewModel2(), ListingListener<ECommerceProduct>, ProductListContract by productDataViewModelDelegate {


    fun updateCategories(primaryCategories: List<ProductCategory>?,
                         secondaryCategories: List<ProductCategory>?,
                         tags: List<String>?) {
        this.secondaryCategories = secondaryCategories
        this.primaryCategories = primaryCategories
        this.tags = tags
        // The filters are assigned first, so any load started from here reads the new values.
        submitProducts(this)
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Exposes mutableLoading read-only, which satisfies the contract's loading property.
     */
    override val loading: LiveData<Boolean> = mutableLoading
    private val mutableRecommendResponse = MutableLiveData<ECommerceProductRecommendResponse>()
    val recommendResponse: LiveData<ECommerceProductRecommendResponse> = mutableRecommendResponse

    /**
     * Only updateCategories changes the filters, because the setters are private.
     */
    var primaryCategories: List<ProductCategory>? = null
        private set

    var secondaryCategories: List<ProductCategory>? = null
        private set

    var tags: List<String>? = null
        private set

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>,
                           callback: PageKeyedDataSource.LoadCallback<Int, ECommerceProduct>) {
        viewModelScope.launch {
            val resource = request {
                // Page size is 20 and the page number is the key handed back by the previous load.
                dataManager.productRecommend(primaryCategories,  secondaryCategories, tags, 20, params.key)
            }

            if (resource.isSuccessfully) {
                val items = resource.data?.recommendProducts
                // A null product list becomes an empty page, and the next key is one higher. For
                // example, key 3 loads page 3 and hands back 4.
                callback.onResult(items ?: emptyList(), params.key + 1)

            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommerceProduct>) {
        viewModelScope.launch {

            setLoading(true)

            // First page (key 1) of 20 products; the next page key is 2
            val resource = request {
                dataManager.productRecommend(primaryCategories, secondaryCategories, tags, 20, 1)
            }
            if (resource.isSuccessfully) {

                // Observers of recommendResponse receive the full response, not only its products.
                mutableRecommendResponse.postValue(resource.data)
                // The previous key is null because page 1 is the first page.
                callback.onResult(resource.data?.recommendProducts ?: emptyList(), null, 2)

                mutableLoading.postValue(false)
            } else {
                mutableLoading.postValue(true)
            }

            // The -1 fallback stops a null response or a null list from counting as empty, so only
            // a present, zero-length list reaches this branch.
            if ((resource.data?.recommendProducts?.size ?: -1) == 0) {
                mutableLoading.postValue(true)
            }

            setLoading(false)
        }
    }
}
