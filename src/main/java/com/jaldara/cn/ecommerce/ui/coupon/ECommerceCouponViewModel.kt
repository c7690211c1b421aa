/*
 * Holds the state for claiming coupons from a campaign offering. initialize stores the store,
 * offering data, landing URL, channel and page name, and sets the visible flag from whether the
 * offering data has any coupons or discounts. sendOffering then claims one offering inside
 * viewModelScope, with loading raised around the API call. Results go to allCoupons on code "1",
 * to errors on code "50", and to the base error message otherwise. Call initialize first, because
 * sendOffering reads the fields it sets.
 */
package com.jaldara.cn.ecommerce.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import ecommerce.ui.error.openLogin
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ECommerceCouponViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {
    private val mutableAllCoupons = MutableLiveData<List<ECommerceCouponProductOfferingAllCoupon>>()
    val allCoupons: LiveData<List<ECommerceCouponProductOfferingAllCoupon>> = mutableAllCoupons

    private val mutableErrors = MutableLiveData<List<String>>()
    val errors: LiveData<List<String>> = mutableErrors

    private var offeringData: ECommerceCouponProductOfferingData? = null
    private var landingUrl: String? = null
    private var channel: String? = null
    var store: ECommerceStore? = null
        private set

    var pageName: String? = null
        private set
    var dialogFragment: ECommerceCouponBottomSheetDialogFragment? = null

    fun sendOffering(offering: ECommerceCouponProductOffering?) {
        // A null offering has a null state, so it returns here too.
        if (offering?.state != "1") {
            return
        }
        // Not logged in: open the login page, returning to the landing page afterwards
        if (!MainApplication.getInstance().hasSessionToken()) {
            // With no current activity, nothing opens and the claim is still dropped.
            ECommerceEntry.getInstance().app.currentBaseActivity?.let {
                it.openLogin(landingUrl
                        ?: "exampleapp://e-commerce-landing")
            }
            return
        }
        viewModelScope.launch {
            setLoading(true)
            request {
                // Without an earlier initialize, the campaign id and channel are sent as null.
                dataManager.sendOfferingCoupon(offeringData?.cmsCampaignId, offering?.id, channel)
            }?.let { res ->
                if (res.isSuccessfully) {
                    // A response that is not successful, or a null result from request, changes
                    // neither allCoupons nor errors.
                    when (res.data?.result) {
                        "1" -> {
                            ECommerceTracker.trackReceiveCouponSuccess(offering?.couponId,offering?.couponName)
                            // Fill missing titles from the coupons already shown at the same position
                            res.data?.allCoupons?.forEachIndexed { index, item ->
                                if (item.title.isNullOrEmpty()) {
                                    // Index-matched, for example: with 2 old coupons and 3 new
                                    // ones, an untitled third item stays untitled.
                                    if ((offeringData?.allCoupons?.size ?: 0) > index) {
                                        item.title = offeringData?.allCoupons?.get(index)?.title
                                    }
                                }
                            }
                            mutableAllCoupons.value = res.data?.allCoupons
                        }
                        "50" -> {
                            // Always two entries, with empty strings for missing parts, so
                            // observers can read both positions.
                            mutableErrors.value = listOf(res.data?.errMsg ?: "", res.data?.highRiskInfo
                                    ?: "")
                        }
                        else -> {
                            setErrorMessage(res.data?.errMsg ?: "")
                        }
                    }
                }
            }
            // Runs after the request block whatever the result code was.
            setLoading(false)

        }
    }

    fun initialize(store: ECommerceStore,
                   offeringData: ECommerceCouponProductOfferingData?,
                   landingUrl: String?,
                   channel: String?,
                   pageName: String?) {
        this.pageName = pageName
        this.store = store
        this.offeringData = offeringData
        this.landingUrl = landingUrl
        this.channel = channel
        // Both lists null or empty passes true to setVisible; any coupon or discount passes false.
        if (offeringData?.allCoupons.isNullOrEmpty() && this.offeringData?.discounts.isNullOrEmpty()) {
            setVisible(true)
        } else {
            setVisible(false)
        }
    }
}
