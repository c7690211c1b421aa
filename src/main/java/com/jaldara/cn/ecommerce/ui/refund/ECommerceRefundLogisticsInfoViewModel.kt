/*
 * Looks up return logistics by tracking number and publishes the carrier name through
 * companyLiveData. The request runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ECommerceRefundLogisticsInfoViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    private val companyData: MutableLiveData<String> = MutableLiveData()
    private val trackingNumberData: MutableLiveData<String> = MutableLiveData()

    val companyLiveData: LiveData<String> = companyData

    fun requestLogisticsInformationByNumber(returnLogisticsNo: String) {
        viewModelScope.launch {
            setLoading(true)
            val response = requestResource { dataManager.getRefundLogistics(returnLogisticsNo) }
            // A failed response leaves the company value unchanged. On success, a missing data
            // object or a missing company name posts an empty string instead.
            if (response.isSuccessfully) {
                val data = response.data
                data?.logisticsCompany?.let {
                    postCompany(it)
                } ?: postCompany("")
            }
            // Loading is switched off after both outcomes.
            setLoading(false)
        }
    }

    fun postCompany(company: String) {
        companyData.postValue(company)
    }

    fun postTrackingNumber(trackingNumber: String) {
        trackingNumberData.postValue(trackingNumber)
    }
}
