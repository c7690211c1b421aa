/*
 * Handles a tap on a mini promotion's reservation entry. It logs an analytics event and a screen
 * name tagged with the promotion id. It then passes the decorator's disposables, activity, API
 * service and root view to auditSecurityOfReservation. That call's callback opens the reservation
 * URL in a web view.
 */
package com.jaldara.cn.ui.minipromotion

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.services.startup.Reservation
import dagger.android.support.DaggerAppCompatActivity

internal class ReservationClickListener(
        private val decorator: MiniPromotionDetailDecorator,
        private val reservation: Reservation,
        private val id: String,
        private val promotionName: String
) : (View) -> Unit {
    override fun invoke(v: View) {
        val eventLabel = String.format("MP Detail - Reservation - %s", id)
        decorator.sendGaEvent("Mini Promotion", "MP Reservation Tap", eventLabel)
        decorator.sendGaScreenName(String.format("MP Detail Screen - Reservation - %s", id))
        val disposables = decorator.disposables
        // Precondition: the decorator's activity must be a DaggerAppCompatActivity, or this cast
        // throws.
        val activity = decorator.mActivity as DaggerAppCompatActivity
        val msrApiService = decorator.mActivity.msrApiService
        val rootView = decorator.mRoot
        decorator.auditSecurityOfReservation(disposables, activity, msrApiService, id, promotionName, rootView) {
            val title = decorator.mActivity.getString(R.string.sb_reservation_platform)
            // Runs only if the audit calls back; a null actionUrl throws here.
            decorator.goToUdpWebView(activity, title, reservation.actionUrl!!, false, true)
        }
    }
}
