/*
 * Builds a reservation audit request from the promotion id and name, the device entity and the
 * stored user name. It sends the request on the IO scheduler and handles the answer on the main
 * thread. The subscription goes into the caller's CompositeDisposable, so disposing that cancels a
 * pending audit and onPassed never runs.
 */
package com.jaldara.cn.core.composite

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.model.PromotionInfo
import com.jaldara.cn.common.model.ReservationSecurityAuditBody
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Screens that open a mini promotion's reservation: the server first checks the member, this
 * device and the promotion (the reservation audit); only when it passes does [onPassed] run,
 * otherwise the general error shows on [root].
 */
interface MiniPromotionReservationAuditProvider {
    fun auditSecurityOfReservation(disposables: CompositeDisposable, activity: Activity, msrApiService: MsrApiService,
                                   id: String?, name: String?, root: View?, onPassed: () -> Unit) {
        val app = MobileApp.instance()
        // A null id or name becomes an empty string, so the request is still sent without them.
        val body = ReservationSecurityAuditBody(PromotionInfo(id.orEmpty(), name.orEmpty()),
            DeviceInfoUtil.getDeviceEntity(app), UserPrefsUtil.getCustomerUserName(app))
        disposables.add(msrApiService.auditSecurityOfMiniPromotionReservation(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful && response.body()?.success == true) {
                    // Needs both an HTTP 2xx and success == true; a null body counts as failure.
                    onPassed()
                } else {
                    showAuditError(activity, root)
                }
            }, { showAuditError(activity, root) }))
    }

    private fun showAuditError(activity: Activity, root: View?) {
        // With a null root the failure passes without any message.
        root?.let { Snackbar.make(it, activity.getString(R.string.err_general), Snackbar.LENGTH_LONG).show() }
    }
}
