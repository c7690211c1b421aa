/*
 * Serves a paged list of pickup orders. It acts as the page-keyed data source behind the pager it
 * delegates to, fetching pages of 20 orders from the API and setting list visibility and progress
 * state. Subscribing the view model to the pager starts loading. A refresh sets a flag and
 * invalidates the pager, so the next initial load reports progress through the refresh state
 * instead of the base loading state. Order actions post to completed on success, and sharing
 * builds mini program share info from optional share data.
 */
package com.jaldara.cn.ecommerce.ui.order.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupShareInfo
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import app.core.MainApplication
import app.ecommerce.data.ECommerceApi
import app.ecommerce.navigation.ECommerceNavigator
import ecommerce.paging.ListingListener
import app.ecommerce.pickup.orderlist.PickupOrderPager
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * Gets the pager members by delegation but forwards invalidate and subscribe explicitly, and
 * listens to its own listing so the pager's load requests land in loadInitial and loadAfter.
 */
class ECommercePickupOrderListViewModel(
    private val dataViewModelDelegate: PickupOrderPager,
    private val dataManager: ECommerceApi
) : BaseViewModel2(), ECommerceNavigator, PickupOrderPager by dataViewModelDelegate, ListingListener<ECommercePickupOrder> {

    private val mutableLoading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * Starts false and is set true only after a successful order action; nothing here resets it.
     */
    val completed = MutableLiveData<Boolean>(false)

    // While refreshing, progress is reported through [loading] instead of the base loading state.
    private var isRefreshing: Boolean = false

    /**
     * Always requests page 1 and, on success, hands the pager a null previous key and 2 as the
     * next key, so the following loadAfter fetches page 2.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommercePickupOrder>) {
        viewModelScope.launch {
            if(isRefreshing) {
                mutableLoading.postValue(true)
            } else {
                setLoading(true)
            }
            val response = executeRequest(false) {
                dataManager.getPickupOrderList(1, 20)
            }
            if(response.isSuccessfully) {
                callback.onResult(response.data?.orders ?: emptyList(), null, 2)
                // Visibility is true only when the response holds at least one order; an empty,
                // missing or failed result hides the list.
                if (response.data?.orders?.isEmpty() == true) {
                    setVisible(false)
                } else {
                    setVisible(true)
                }
            } else {
                setVisible(false)
            }
            if(isRefreshing) {
                mutableLoading.postValue(false)
            } else {
                setLoading(false)
            }
        }
    }

    /**
     * Example: with params.key 2 this fetches page 2 and, on success, gives 3 as the next key.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommercePickupOrder>) {
        viewModelScope.launch {
            val response = executeRequest(false) {
                dataManager.getPickupOrderList(params.key, 20)
            }
            // On success the callback receives the orders and the next key is params.key + 1;
            // otherwise it receives an empty list and keeps params.key as the next key.
            if(response.isSuccessfully) {
                callback.onResult(response.data?.orders ?: emptyList(), params.key + 1)
            } else {
                callback.onResult(response.data?.orders ?: emptyList(), params.key)
            }
        }
    }

    override fun invalidate() {
        dataViewModelDelegate.invalidate()
    }

    override fun subscribe(listener: ListingListener<ECommercePickupOrder>) {
        dataViewModelDelegate.subscribe(listener)
    }

    fun refresh(refresh: Boolean) {
        // The flag stays set until the next call, so every initial load after it picks the same
        // progress state.
        isRefreshing = refresh
        invalidate()
    }

    fun subscribeSelf() {
        subscribe(this)
    }

    // The list fragment's entry points: first load, pull-to-refresh, and the two progress states
    // (the refresh spinner through [loading], the overlay through the base loading state).
    fun loadOrders() = subscribeSelf()

    fun refreshOrders(pullToRefresh: Boolean) = refresh(pullToRefresh)

    fun refreshingState(): LiveData<Boolean> = loading

    fun loadingState(): LiveData<Boolean> = super.loading

    fun orderCancel(orderCode: String) {
        viewModelScope.launch {
            setLoading(true)
            // The first argument is whether the app currently holds a session token.
            val response = executeRequest(MainApplication.getInstance().hasSessionToken()) { dataManager.clearRefundRecord(orderCode) }
            if(response.isSuccessfully) {
                // Loading is cleared whether or not the request succeeds; only success posts
                // completed.
                completed.postValue(true)
            }
            setLoading(false)
        }
    }

    fun orderRefund(orderCode: String) {
        viewModelScope.launch {
            setLoading(true)
            val response = executeRequest(MainApplication.getInstance().hasSessionToken()) { dataManager.markCouponRead(orderCode) }
            if(response.isSuccessfully) {
                completed.postValue(true)
            }
            setLoading(false)
        }
    }

    fun shareMiniProgram(shareLink: ECommercePickupShareInfo?) {
        // With no current activity, nothing is shared and no error is reported. Missing share
        // fields become empty strings, and a missing title falls back to the default share title
        // resource.
        val activity = MainApplication.getInstance().getCurrentBaseActivity()
        if (activity != null) {
            WXMiniProgramShareManager.shareWxMiniProgram(
                activity,
                WxMiniProgramShareInfo(
                    shareLink?.userName ?: "",
                    shareLink?.miniProgramPath ?: "",
                    shareLink?.shareTitle ?: activity.getString(R.string.e_commerce_share_default_title),
                    "",
                    shareLink?.shareImageUrl ?: "",
                    shareLink?.miniProgramType ?: "",
                    false
                )
            )
        }
    }
}
