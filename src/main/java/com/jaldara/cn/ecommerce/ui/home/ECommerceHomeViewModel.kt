/*
 * Drives the e-commerce home screen: each public method launches a coroutine in viewModelScope,
 * calls the API through executeRequest, and publishes the result to LiveData or to shared
 * singletons. Coupon display makes two requests in sequence, and the second runs only when the
 * first says to display. Cart config writes limits, excluded regions and terms flags into
 * CartManager and PickupTermsSettings. The home list is bracketed by a loading flag. Order tabs
 * are read from a local cache before being fetched from the network.
 */
package com.jaldara.cn.ecommerce.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryOfferingCouponBody
import app.ecommerce.data.ECommerceApi
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.util2.OrderTabCache
import app.ecommerce.util2.PickupTermsSettings
import app.core.MainApplication
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ECommerceHomeViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    private val couponOfferingMutable = MutableLiveData<ECommerceCouponProductOfferingData?>()
    val couponOfferingLiveData: LiveData<ECommerceCouponProductOfferingData?> = couponOfferingMutable

    private val displayCouponMutable = MutableLiveData<Boolean?>()
    val displayCouponLiveData: LiveData<Boolean?> = displayCouponMutable

    private val homeWidgetMutable = MutableLiveData<ECommerceHomeWidgetModelV2?>()
    val homeWidgetLiveData: LiveData<ECommerceHomeWidgetModelV2?> = homeWidgetMutable

    private val homeLoadingMutable = MutableLiveData<Boolean?>()
    val homeLoadingLiveData: LiveData<Boolean?> = homeLoadingMutable

    /**
     * If the first request fails, neither coupon LiveData is updated. Otherwise the campaign id
     * from this first response is kept for both branches below.
     */
    fun displayCoupon(data: ECommerceDisplayCouponBody) {
        viewModelScope.launch {
            val resource = executeRequest(showDialog = false) {
                dataManager.getDisplayCoupons(data)
            }
            if (!resource.isSuccessfully) return@launch
            val cmsCampaignId = resource.data?.cmsCampaignId

            if (resource.data?.display == true) {
                // Unlike the other calls here, this one uses executeRequest's default for
                // showDialog.
                val offeringResource = executeRequest {
                    dataManager.queryOfferingCoupons(
                        ECommerceQueryOfferingCouponBody(resource.data.cmsCampaignId, null, null, null)
                    )
                }
                if (offeringResource.isSuccessfully) {
                    // Copies the campaign id from the display response onto the offering data, so
                    // observers receive both together.
                    offeringResource.data?.cmsCampaignId = cmsCampaignId
                    couponOfferingMutable.value = offeringResource.data
                }
                // Publishes true only when offering data exists with a non-empty allCoupons list.
                // Null data, a null list or an empty list all give false.
                displayCouponMutable.value = offeringResource.data?.let {
                    (it.allCoupons?.isNotEmpty() == true)
                } ?: false
            } else {
                // Even when nothing is shown, observers still get an offering object carrying the
                // campaign id.
                couponOfferingMutable.value = ECommerceCouponProductOfferingData(null, null, cmsCampaignId)
                displayCouponMutable.value = false
            }
        }
    }

    fun getCartData(code: String) {
        viewModelScope.launch {
            val resource = executeRequest(showDialog = false) {
                dataManager.getConfig(code)
            }
            if (resource.isSuccessfully) {
                val config = resource.data
                // Missing config values fall back to 30 and 100.
                CartManager.cartLimit = config?.cartItemLimit?.value ?: 30
                CartManager.onCountChanged(config?.cartLimit?.value ?: 100)
                // The value is split only when it contains a "|", so "A|B" becomes [A, B]. A
                // single region without a separator leaves excludedRegions unchanged.
                config?.addressCtiyFilter?.rawValue?.takeIf { it.isNotEmpty() && it.contains("|") }?.let {
                    CartManager.excludedRegions = it.split("|") as ArrayList<String>
                }
                // The stored sequence only moves upward. With 2 stored and 3 from the server, it
                // stores 3 and flags the terms. A server value of 2 changes nothing.
                config?.deliverySettlementTermsUpdateSequence?.let { seq ->
                    if (PickupTermsSettings.deliverySettlementTermsUpdateSequence < seq) {
                        PickupTermsSettings.deliverySettlementTermsUpdateSequence = seq
                        PickupTermsSettings.isShowDeliveryTerm = true
                    }
                }
                // Separately from the sequence check, the flag stays forced on until the terms
                // have been shown once.
                if (!PickupTermsSettings.hasShownDeliveryTerm) {
                    PickupTermsSettings.isShowDeliveryTerm = true
                }
                // Same upward-only rule as for delivery terms, applied to the pickup fields.
                config?.pickupSettlementTermsUpdateSequence?.let { seq ->
                    if (PickupTermsSettings.pickupSettlementTermsUpdateSequence < seq) {
                        PickupTermsSettings.pickupSettlementTermsUpdateSequence = seq
                        PickupTermsSettings.isShowPickupTerm = true
                    }
                }
                if (!PickupTermsSettings.hasShownPickupTerm) {
                    PickupTermsSettings.isShowPickupTerm = true
                }
            }
        }
    }

    fun getHomeList() {
        viewModelScope.launch {
            // The loading flag is set to false after both success and failure.
            homeLoadingMutable.value = true
            val resource = executeRequest(showDialog = false) {
                dataManager.getHomeWidgetDefault()
            }
            if (resource.isSuccessfully) {
                homeWidgetMutable.value = resource.data
            } else {
                setErrorMessage(resource.failureMessage ?: "")
            }
            homeLoadingMutable.value = false
        }
    }

    fun refreshOrderTab() {
        // The cache is loaded synchronously first. A successful fetch is saved to storage, but
        // cachedTabs is not updated here.
        OrderTabCache.cachedTabs = OrderTabCache.loadTabs(MainApplication.instance)
        viewModelScope.launch {
            val resource = executeRequest(showDialog = false) {
                dataManager.getOrderListTabs()
            }
            if (resource.isSuccessfully) {
                resource.data?.let { OrderTabCache.saveTabs(MainApplication.instance, it) }
            }
        }
    }
}
