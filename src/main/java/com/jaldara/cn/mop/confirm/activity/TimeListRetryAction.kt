/*
 * Shows the time list again for the TimeListResponse it holds. One callback sets the delivery
 * state to false, and the other starts a fresh order review.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.model.TimeListResponse

internal class TimeListRetryAction(
    private val activity: PickupConfirmOrderActivity,
    private val timeListResponse: TimeListResponse
) : () -> Unit {
    override fun invoke() {
        // Passes a null time, marked as manual, to the loading helper before the list is shown.
        activity.viewModel.loadingDialogHelper.updateTime(null, isManual = true)
        activity.showTimeList(timeListResponse, ShowLoadingRetryCallback(activity), RefreshAfterStoreChangeCallback(activity))
    }
}
