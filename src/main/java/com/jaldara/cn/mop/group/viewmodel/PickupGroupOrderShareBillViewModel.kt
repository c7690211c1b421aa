package com.jaldara.cn.mop.group.viewmodel

import app.shop.client.mop.data.MopDataManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupGroupBillResponse
import j.q.g0_2

class PickupGroupOrderShareBillViewModel(
    private val mopDataManager: MopDataManager
) : BaseViewModel() {

    val loading = g0_2<Boolean>()
    val billResponse = g0_2<PickupGroupBillResponse>()
    val errorMessage = g0_2<Int>()

    var billId: String? = null

    private fun showLoading() { loading.l(true) }

    private fun hideLoading() { loading.l(false) }

    /**
     * A null response is dropped, so the last delivered bill stays in place.
     */
    private fun onBillLoaded(response: PickupGroupBillResponse?) {
        response?.let { billResponse.l(it) }
    }

    /**
     * The cause is discarded; every failure reports the same receipt error string.
     */
    private fun onBillError(e: Throwable) {
        errorMessage.l(R.string.receipt_load_error_message)
    }

    // Only requests the bill once a non-empty bill id has been set.
    fun loadBill() {
        // Each call starts a new request; nothing started earlier is cancelled here.
        billId?.takeIf { it.isNotEmpty() }?.let {
            onClearedDisposables.b(
                    mopDataManager.getGroupBill(it, "")
                            .g { showLoading() }
                            .e { hideLoading() }
                            .r(
                                    { onBillLoaded(it) },
                                    { onBillError(it) }
                            )
            )
        }
    }
}
