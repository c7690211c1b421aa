/*
 * Backs one tab of a paged e-commerce order list and the actions a user can take on each order.
 * Paging calls loadInitial and loadAfter, which fetch pages of 20 from ECommerceApi.getOrderList
 * using the status list and return flag that applyTabs stores. The order actions run in
 * viewModelScope, wrap the API call in viewModelScopeResourceOf, and publish their results through
 * LiveData or navigation. A successful cancel or address edit records the order in
 * selectedOrderCode. The refreshing flag decides whether the first page load shows the paging
 * indicator or the full-screen loading.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import address.navigation.AddressNavigationProvider
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.data.ECommerceApi
import app.ecommerce.navigation.ECommerceNavigator
import ecommerce.paging.ListingListener
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.order.adapter.ECommerceOrderPager
import app.ecommerce.util2.DeviceInfo2
import app.ecommerce.util2.ECommerceTracker
import ecommerce.viewmodel.BaseViewModel2
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlBody
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.RefundOrderDetailBodyParameter
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.launch

/**
 * Paging members that are not overridden here are delegated to dataViewModelDelegate.
 */
class ECommerceOrderListPagerViewModel(dataViewModelDelegate: ECommerceOrderPager,
                                       private val dataManager: ECommerceApi) :
        BaseViewModel2(),
        ListingListener<ECommerceOrder>,
        ECommerceNavigator,
        ECommerceOrderPager by dataViewModelDelegate {

    /**
     * statusList and existReturn are the tab filters sent with every getOrderList call; both stay
     * null until applyTabs runs, and again if it gets null tabs.
     */
    private var statusList: List<String> ? = null
    private var existReturn: String ? = null

    // While refreshing, the paging indicator is shown instead of the full-screen loading.
    private var refreshing: Boolean = false

    /**
     * The flag is set before invalidate is called, so the next loadInitial reads the new value
     * when it picks its loading indicator.
     */
    fun updateRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        invalidate()
    }

    /**
     * Calls removeCartItem for the order with no dialog. If there is no current activity, nothing
     * is shown at all.
     */
    fun addressEdit(info: String, addressId: String?, orderCode: String) {
        viewModelScope.launch {
            val result = viewModelScopeResourceOf(showDialog = false) {
                dataManager.removeCartItem(orderCode)
            }

            MainApplication.getInstance().getCurrentBaseActivity()?.let {address ->
                if (result.isSuccessfully) {
                    selectedOrderCode = orderCode
                    // A null addressId is passed on as an empty string.
                    AddressNavigationProvider.startAddressActivity(address,
                            CustomerAddress.AddressType.Ecommerce.type,
                            addressId ?: "", info, CartManager.excludedRegions)
                } else {
                    AppAlertDialog(address) {
                        title = result.failureMessage
                        positiveRes = R.string.e_commerce_i_got_it
                    }
                }
            }
        }
    }

    private val _pagingLoading = MutableLiveData<Boolean>()
    val pagingLoading: LiveData<Boolean> = _pagingLoading

    /**
     * The order code is paired with the refund details so the observer knows which order they
     * belong to.
     */
    private val _refundResult = MutableLiveData<Pair<List<ECommerceRefundOrderDetailResponse>?, String>>()
    val refundResult: LiveData<Pair<List<ECommerceRefundOrderDetailResponse>?, String>> = _refundResult

    /**
     * Starts as false, becomes true after a successful cancel, and is set back to false by
     * applyTabs.
     */
    private val _cancelSuccess = MutableLiveData(false)
    val cancelSuccess: MutableLiveData<Boolean> = _cancelSuccess

    private val _starExpiryUrl = MutableLiveData<ECommerceQueryStarExpiryUrlResponse>()
    val starExpiryUrl: MutableLiveData<ECommerceQueryStarExpiryUrlResponse> = _starExpiryUrl

    /**
     * Holds the last order that addressEdit, cancelStarOrder or orderCancel completed
     * successfully.
     */
    var selectedOrderCode: String? = null
    
    fun cancelStarOrder(orderCode: String?,
                        rebates: List<RefundOrderDetailBodyParameter>?) {
        // The second field of the refund body is always null here; the rebates and the device info
        // come from the caller and the application.
        val requestBody = ECommerceSubmitRefundRequestBody(orderCode,
                null,
                rebates,
                DeviceInfo2.createUserDevice(MainApplication.getInstance()))
        viewModelScope.launch {
            setLoading(true)

            // The error dialog is shown only when a session token exists.
            val result = viewModelScopeResourceOf(showDialog = MainApplication.getInstance().hasSessionToken()) {
                dataManager.submitRefundRequest(requestBody)
            }

            if (result.isSuccessfully) {
                selectedOrderCode = orderCode
                _cancelSuccess.postValue(true)
            }

            // Loading is cleared on both success and failure; on failure cancelSuccess is not
            // changed.
            setLoading(false)
        }
    }

    /**
     * Follows the same flow as cancelStarOrder but calls cancelPickupOrder.
     */
    fun orderCancel(orderCode: String?) {
        viewModelScope.launch {
            setLoading(true)

            val result = viewModelScopeResourceOf(showDialog = MainApplication.getInstance().hasSessionToken()) {
                dataManager.cancelPickupOrder(orderCode)
            }

            if (result.isSuccessfully) {
                selectedOrderCode = orderCode
                _cancelSuccess.postValue(true)
            }

            setLoading(false)
        }
    }

    fun openOrderDetail(orderCode: String) {
        // The click is tracked even when no activity is available for the navigation.
        ECommerceTracker.trackCheckLogisticsClick(orderCode)
        MainApplication.getInstance().getCurrentBaseActivity()?.let {
            gotoOrderDetail(it, orderCode)
        }
    }

    fun queryRefund(orderCode: String) {
        viewModelScope.launch {
            setLoading(true)

            val result = viewModelScopeResourceOf(showDialog = MainApplication.getInstance().hasSessionToken()) {
                dataManager.getRefundOrderDetails(orderCode)
            }

            if (result.isSuccessfully) {
                // Nothing is posted on failure, so observers keep the previous pair.
                _refundResult.postValue(result.data to orderCode)
            }

            setLoading(false)
        }
    }

    fun queryStarExpiryUrl(orderCode: String?) {
        viewModelScope.launch {
            setLoading(true)

            val result = viewModelScopeResourceOf(showDialog = MainApplication.getInstance().hasSessionToken()) {
                // A null orderCode is still sent inside the body.
                dataManager.getStarExpiryUrl(ECommerceQueryStarExpiryUrlBody(orderCode = orderCode))
            }

            if (result.isSuccessfully) {
                _starExpiryUrl.postValue(result.data)
            }

            setLoading(false)
        }
    }

    /**
     * Fetches page params.key with no dialog. Success and failure both return the list, or an
     * empty list, with next key params.key + 1. For example, a failed page 3 gives an empty page
     * and the next request is for page 4.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ECommerceOrder>) {
        viewModelScope.launch {
            val result = viewModelScopeResourceOf(showDialog = false) {
                dataManager.getOrderList(statusList,
                        "EC_APP", params.key, 20, existReturn)
            }
            if (result.isSuccessfully) {
                callback.onResult(result.data?.order ?: listOf(), params.key + 1)
        } else {
                callback.onResult(result.data?.order ?: listOf(), params.key + 1)
            }
        }
    }

    /**
     * Should run before paging starts so the loads use this tab's filters. It sets cancelSuccess
     * with value rather than postValue, so it has to be called on the main thread.
     */
    fun applyTabs(listTabs: ECommerceOrderListTabs?) {
        statusList = listTabs?.status
        existReturn = listTabs?.existReturn
        observe(this)
        _cancelSuccess.value = false
    }

    /**
     * Loads page 1 with no previous key. The indicator chosen here by refreshing is the same one
     * that is closed at the end.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommerceOrder>) {
        viewModelScope.launch {
            if (refreshing) {
                _pagingLoading.postValue(true)
            } else {
                setLoading(true)
            }

            val result = viewModelScopeResourceOf(showDialog = MainApplication.getInstance().hasSessionToken()) {
                dataManager.getOrderList(statusList, "EC_APP", 1, 20, existReturn)
            }
            if (result.isSuccessfully) {
                // First page is 1, so the next page key is 2.
                callback.onResult(result.data?.order ?: listOf(), null, 2)
                // The when works on a nullable Boolean. An empty order list hides the content. A
                // non-empty list, or a null order list, falls to else and shows it.
                when(result.data?.order?.isEmpty()) {
                    true -> setVisible(false)
                    else -> setVisible(true)
                }
            } else {
                // On failure the content is hidden, and the callback is never called.
                setVisible(false)
            }

            if (refreshing) {
                _pagingLoading.postValue(false)
            } else {
                setLoading(false)
            }
        }
    }

    /**
     * The fragment is shown with the tag "coupon-fragment"; if there is no current activity, no
     * dialog appears.
     */
    fun showCancelDialog(orderCode: String?) {
        MainApplication.getInstance().getCurrentBaseActivity()?.let {
            ECommerceCancelOrderBottomSheetDialogFragment.newInstance(
                    orderCode).show(it.supportFragmentManager, "coupon-fragment")
        }
    }
}
