package com.jaldara.cn.ui.minipromotion

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.services.startup.Reservation

/**
 * A click listener of gift
 *
 * @property activity activity
 * @property id id
 * @property name name
 * @property reservation reservation
 */
internal class MiniPromotionAchievedDialogGiftClickListener(
  private val activity: MiniPromotionAchievedDialogActivity,
  private val id: String,
  private val name: String,
  private val reservation: Reservation) : View.OnClickListener {

  /**
   * Tracks the tap, audits the reservation and then opens the reservation web page
   */
  override fun onClick(v: View?) {
    // Both tracking labels include the promotion id, so taps are told apart per promotion.
    activity.sendGaEvent("Mini Promotion", "MP Reservation Tap", String.format("MP Pop Up - Reservation - %s", id))
    activity.sendGaScreenName(String.format("MP Pop Up Screen - Reservation - %s", id))
    val view = activity.findViewById<View>(R.id.promotion_achieved_dialog)
    activity.auditSecurityOfReservation(
      activity.disposables,
      activity,
      activity.msrApiService,
      id,
      name,
      view) {
      // The reservation page opens only from this callback, so it depends on the audit calling it;
      // the tracking calls above always run first.
      activity.goToUdpWebView(activity,
        activity.getString(R.string.sb_reservation_platform),
        reservation.actionUrl!!,
        false,
        true
      )
    }
  }
}
