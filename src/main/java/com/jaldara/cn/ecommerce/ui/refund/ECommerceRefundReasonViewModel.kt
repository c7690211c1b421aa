/*
 * Holds the list of refund reasons and reports picks to a registered ReasonListener. updateReasons
 * flags the item that matches selectedReason and then posts the list. selectReason looks items up
 * by position in the list held at that moment. It never changes selectedReason, so the caller has
 * to keep that in step.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ecommerce.data.ECommerceApi
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundReasonViewModel(dataManager: ECommerceApi) : BaseViewModel2() {

    private val reasonListData: MutableLiveData<ECommerceRefundReasonList> = MutableLiveData()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()

    private val reasonListLiveData: LiveData<ECommerceRefundReasonList> = reasonListData
    private val loadingLiveData: LiveData<Boolean> = loadingData

    var selectedReason: ECommerceRefundReason? = null
    private var listener: ReasonListener? = null

    fun getReasonList(): LiveData<ECommerceRefundReasonList> {
        return reasonListLiveData
    }

    fun isLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * When determine is false, the listener gets null instead of an item. Because updateReasons
     * uses postValue, a call made right after it may still index the previous list.
     */
    fun selectReason(position: Int, determine: Boolean) {
        if (determine) {
            reasonListLiveData.value?.refundReasonsData?.get(position)?.let {
                listener?.onReasonSelected(it)
            }
        } else {
            listener?.onReasonSelected(null)
        }
    }

    fun setListener(listener: ReasonListener) {
        this.listener = listener
    }

    fun updateReasons(response: ECommerceRefundReasonList?) {
        response?.let {
            // Mark the previously selected reason in the new list
            it.refundReasonsData?.let {
                // Flags are only ever set to true here, and the items of the passed response are
                // changed in place.
                it.forEach {
                    if (selectedReason?.id == it.id) {
                        it.select = true
                    }
                }
            }
            reasonListData.postValue(it)
        }
    }

    /**
     * Sets value directly, so it must run on the main thread, and observers see the empty list at
     * once.
     */
    fun init() {
        reasonListData.value = ECommerceRefundReasonList(emptyList())
    }

    interface ReasonListener {
        fun onReasonSelected(reason: ECommerceRefundReason?)
    }
}
