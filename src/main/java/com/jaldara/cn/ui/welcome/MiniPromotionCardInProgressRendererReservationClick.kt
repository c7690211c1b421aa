/*
 * Tap handler for the reservation action of an in-progress promotion card. It logs a GA event and
 * screen name tagged with the promotion id, then picks the localised promotion name. It asks the
 * renderer to run a security audit using the renderer's disposables, activity and root view, and
 * passes a callback that opens the reservation URL in the in-app web view with JavaScript enabled.
 */
package com.jaldara.cn.ui.welcome

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MiniPromotionReservationModel
import com.jaldara.cn.common.realm.MiniPromotionRewardModel
import com.jaldara.cn.common.realm.MiniPromotionStageModel
import dagger.android.support.DaggerAppCompatActivity

internal class MiniPromotionCardInProgressRendererReservationClick(private val promotionId: String?,
                                                                   private val reservation: MiniPromotionReservationModel,
                                                                   private val renderer: MiniPromotionCardInProgressRenderer,
                                                                   private val stage: MiniPromotionStageModel,
                                                                   private val detailsModel: MiniPromotionDetailsModel,
                                                                   private val reward: MiniPromotionRewardModel) : (View) -> Unit {
    override fun invoke(v: View) {
        // The id is formatted into both labels with %s, so a null promotionId shows up as the text
        // "null".
        renderer.sendGaEvent("Mini Promotion",
                "MP Reservation Tap", "MP Feed - Reservation - %s".format(promotionId))
        renderer.sendGaScreenName("MP Feed Screen - Reservation - %s".format(promotionId))
        // The Chinese name is used when the app is in Chinese; otherwise the English name is used.
        val promotionName = if (renderer.app.isChinese) detailsModel.nameZh else detailsModel.nameEn
        // The cast throws ClassCastException if the renderer's activity is not a
        // DaggerAppCompatActivity.
        val activity = (renderer.mActivity as DaggerAppCompatActivity)
        val msrApiService = renderer.mActivity.msrApiService
        renderer.auditSecurityOfReservation(renderer.disposables,
                activity, msrApiService, promotionId, promotionName,
                renderer.mRoot) {
            // Opens the reservation platform once the security audit has passed
            renderer.goToUdpWebView((renderer.mActivity as DaggerAppCompatActivity),
                    renderer.mActivity.getString(R.string.sb_reservation_platform),
                    reservation.actionURL!!,
                    enableJs = true)
        }
    }
}
