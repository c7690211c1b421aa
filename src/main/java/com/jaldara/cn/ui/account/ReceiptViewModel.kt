/*
 * Loads an order's details and derives its paid total. Each new orderId value makes orderList
 * start a fresh request through msrApiService, so setup must run before that happens or the
 * lateinit service is read uninitialized.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.core.base.BaseViewModel
import java.math.BigDecimal

class ReceiptViewModel : BaseViewModel() {
    lateinit var msrApiService: MsrApiService
    val orderId: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous id's result whenever orderId changes.
     */
    val orderList: LiveData<Resource<MsrOrderDetailBody>> =
            Transformations.switchMap(orderId) { msrApiService.getOrderItems(it).asLiveData() }

    fun setup(msrApiService: MsrApiService) {
        this.msrApiService = msrApiService
    }

    // Sums all tender amounts; a zero fraction is dropped from the result
    fun getTotlePrice() : String{
        var totlePrice = BigDecimal.ZERO
        orderList.value?.data?.transaction?.salesTender?.forEach {
            // A null amount counts as zero; the trip through Double can carry binary rounding into
            // the sum.
            totlePrice += it.tenderAmount?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO
        }

        var result :String
        val sum = totlePrice.stripTrailingZeros()
        // Forcing scale 1 guarantees a dot for the split below: 12.00 strips to 12 and becomes
        // "12.0", then "12"; 12.50 stays "12.5".
        result=(if (sum.scale() < 1) sum.setScale(1) else sum).toPlainString()

        if (result.split(".")[1].equals("0") || result.split(".")[1].equals("00"))
            return result.split('.')[0]
        else
            return result;
    }

}
