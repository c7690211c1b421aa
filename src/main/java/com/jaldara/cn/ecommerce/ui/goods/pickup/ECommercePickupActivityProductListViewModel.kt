/*
 * Backs a pickup product screen: it fetches one pickup product into pickupProduct and, as a
 * ListingListener, serves 20-item pages of an activity's product list, publishing activityInfo and
 * list visibility. setActivityMenuDetailBody must run before paging begins, because every page
 * request reads its stored shopCode and activityId. Loading starts true, and each load path clears
 * it once its request finishes.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import app.ecommerce.data.ECommerceApi
import ecommerce.paging.ListingListener
import app.ecommerce.pickup.product.list.PickupProductPresenter
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import kotlinx.coroutines.launch

class ECommercePickupActivityProductListViewModel(
        productDataViewModelDelegate: PickupProductPresenter,
        dataManager: ECommerceApi
) : BaseViewModel2(), ListingListener<ECommercePickupProduct>, PickupProductPresenter by productDataViewModelDelegate {

    var store: ECommerceStore? = null

    private val productData = MutableLiveData<ECommercePickupProduct>()
    val pickupProduct: LiveData<ECommercePickupProduct> = productData

    /**
     * Starts true so observers see a loading state before the first request completes.
     */
    private val loadingData = MutableLiveData<Boolean>(true)
    override val loading: LiveData<Boolean> = loadingData
    fun getLoadingState(): LiveData<Boolean> = loadingData

    private val activityInfoData = MutableLiveData<ECommerceActivityInfo>()
    val activityInfo: LiveData<ECommerceActivityInfo> = activityInfoData

    private val api = dataManager
    private var menuDetailBody:ECommerceActivityMenuDetailBody? = null

    fun getActivityMenuDetailBody(): ECommerceActivityMenuDetailBody?{
        return menuDetailBody
    }

    fun setActivityMenuDetailBody(body:ECommerceActivityMenuDetailBody){
        menuDetailBody = body
        // Registers this object as the listener only after the body is stored, so loadInitial and
        // loadAfter build their requests from its ids.
        setListener(this)
    }

    /**
     * A null spu is sent as an empty string; loading is cleared whether or not the request
     * succeeds.
     */
    fun refreshPickupDetail(spu: String?, type: String = "1", id: String = "Starbucks") {
        viewModelScope.launch {
            setLoading(true)
            val productResult = request(enableToast = true) {
                api.getPickupProduct(spu.orEmpty(), type, id, "")
            }
            // On failure pickupProduct keeps its previous value and nothing is posted.
            if (productResult.isSuccessfully) {
                productResult.data?.let { pickupProduct ->
                    productData.postValue(pickupProduct)
                }
            }
            setLoading(false)
        }
    }


    /**
     * params.key is the page number: loadInitial hands back 2, so the first call here requests
     * page "2" and returns 3 as the next key.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            val res = request {
                api.getActivityMenuDetail(ECommerceActivityMenuDetailBody(
                    pageSize = "20",
                    pageNum = "${params.key}",
                    shopCode = menuDetailBody?.shopCode,
                    terminalNo = "EC_APP_MOP",
                    activityId = menuDetailBody?.activityId
                ))
            }
            // Only a successful response reaches the callback; a null product list becomes an
            // empty page.
            if (res.isSuccessfully){
                callback.onResult(res.data?.productList?: listOf(), params.key + 1)
            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommercePickupProduct>) {
        viewModelScope.launch {
            setLoading(true)
            // Sets loadingData directly as well as calling setLoading, so getLoadingState
            // observers see the change on this thread.
            loadingData.value = true
            val res = request {
                api.getActivityMenuDetail(ECommerceActivityMenuDetailBody(
                    pageSize = "20",
                    pageNum = "1",
                    shopCode = menuDetailBody?.shopCode,
                    terminalNo = "EC_APP_MOP",
                    activityId = menuDetailBody?.activityId
                ))
            }
            if (res.isSuccessfully){
                // A null previous key disables backward paging; next key 2 continues loadAfter's
                // numbering.
                callback.onResult(res.data?.productList?: listOf(), null, 2)
                activityInfoData.postValue(res.data?.activityInfo)
                // Null data or a null list makes this check false, so only an explicitly empty
                // list hides the view.
                if (res.data?.productList?.isEmpty()?: false){
                    setVisible(false)
                }else{
                    setVisible(true)
                }
            }else{
                setVisible(false)
            }
            setLoading(false)
            loadingData.value = false
        }

    }

}
