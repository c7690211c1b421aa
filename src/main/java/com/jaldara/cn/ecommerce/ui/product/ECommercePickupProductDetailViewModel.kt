/*
 * Holds the pickup product, its coupon offering and a product recommendation as read-only LiveData
 * backed by private mutable holders, so only this class writes them. Each refresh launches a
 * coroutine in viewModelScope, calls dataManager through requestData and publishes a result only
 * when the response reports success. updateProductDetail writes the product directly without any
 * request.
 */
package com.jaldara.cn.ecommerce.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import kotlinx.coroutines.launch

class ECommercePickupProductDetailViewModel(
    private val dataManager: ECommerceApi
)  : BaseViewModel() {
    private val mutablePickupProduct = MutableLiveData<ECommercePickupProduct>()
    private val mutableCouponOffering = MutableLiveData<ECommerceCouponProductOfferingData>()
    private val mutableProductRecommend = MutableLiveData<ECommerceProductRecommendResponse>()
    val pickupProduct: LiveData<ECommercePickupProduct> = mutablePickupProduct
    val couponOffering: LiveData<ECommerceCouponProductOfferingData> = mutableCouponOffering
    val productRecommend: LiveData<ECommerceProductRecommendResponse> = mutableProductRecommend

    /**
     * A failed response leaves the previous coupon value in place for observers.
     */
    fun refreshCoupon(spu: String?) {
        viewModelScope.launch {
            val couponResponse = requestData(false) { dataManager.getCouponProductOffering(spu) }
            if (couponResponse.isSuccessfully) {
                mutableCouponOffering.value = couponResponse.data
            }
        }
    }

    /**
     * A null spu is sent as an empty string, while a null activityId is passed through unchanged.
     */
    fun refreshPickupDetail(
            spu: String?,
            type: String = "1",
            id: String = "Starbucks",
            activityId: String? = null
    ) {
        viewModelScope.launch {
            setLoading(true)
            val productResponse = requestData(
                    block = {
                        dataManager.getPickupProduct(spu ?: "", type, id, activityId)
                    })

            // Only a successful response with non-null data replaces the product, so otherwise
            // observers keep the last one; the loading flag is cleared after either outcome.
            if (productResponse.isSuccessfully) {
                productResponse.data?.let {
                    mutablePickupProduct.value = it
                }
            }
            setLoading(false)
        }
    }

    /**
     * This uses LiveData.setValue, so it must be called on the main thread.
     */
    fun updateProductDetail(productDetail: ECommercePickupProduct) {
        mutablePickupProduct.value = productDetail
    }


}
