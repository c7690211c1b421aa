/*
 * Tap handler for the voucher action of an in-progress promotion card. It logs a GA event and
 * screen name tagged with the promotion id. It then opens the reservation's actionURL in the
 * in-app web view, titled with the voucher string and with JavaScript enabled. Unlike the
 * reservation tap, no security audit runs first.
 */
package com.jaldara.cn.ui.welcome

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MiniPromotionReservationModel
import com.jaldara.cn.common.realm.MiniPromotionRewardModel
import com.jaldara.cn.common.realm.MiniPromotionStageModel
import dagger.android.support.DaggerAppCompatActivity

internal class MiniPromotionCardInProgressRendererVoucherClick(private val promotionId: String?,
                                                               private val reservation: MiniPromotionReservationModel,
                                                               private val renderer: MiniPromotionCardInProgressRenderer,
                                                               private val stage: MiniPromotionStageModel,
                                                               private val detailsModel: MiniPromotionDetailsModel,
                                                               private val reward: MiniPromotionRewardModel) : (View) -> Unit {
    override fun invoke(v: View) {
        renderer.sendGaEvent("Mini Promotion", "MP Voucher Tap", "MP Feed - Voucher - %s".format(promotionId))
        renderer.sendGaScreenName("MP Feed Screen - Voucher - %s".format(promotionId))
        // The cast and actionURL!! both throw here, after analytics are sent, if the activity has
        // the wrong type or the URL is null.
        renderer.goToUdpWebView((renderer.mActivity as DaggerAppCompatActivity),
                renderer.mActivity.getString(R.string.sb_reservation_voucher),
                reservation.actionURL!!, enableJs = true)
    }
}
