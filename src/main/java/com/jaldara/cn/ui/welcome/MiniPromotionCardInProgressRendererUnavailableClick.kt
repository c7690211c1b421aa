/*
 * Tap handler for a promotion whose reservation is unavailable. It records a GA event and a screen
 * name, each labelled with the promotion id. It then opens the promotion details screen from the
 * renderer's activity.
 */
package com.jaldara.cn.ui.welcome

import android.view.View
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MiniPromotionRewardModel
import com.jaldara.cn.common.realm.MiniPromotionStageModel

internal class MiniPromotionCardInProgressRendererUnavailableClick(private val promotionId: String?,
                                                                   private val renderer: MiniPromotionCardInProgressRenderer,
                                                                   private val stage: MiniPromotionStageModel,
                                                                   private val detailsModel: MiniPromotionDetailsModel,
                                                                   private val reward: MiniPromotionRewardModel) : (View) -> Unit {
    override fun invoke(v: View) {
        renderer
                .sendGaEvent("Mini Promotion",
                        "MP Reservation Unavailable Tap", "MP Feed - Reservation Unavailable - %s".format(promotionId))
        renderer.sendGaScreenName("MP Feed Screen- Reservation Unavailable - %s".format(promotionId))
        // promotionId!! throws on a null id, but only after both analytics calls have already been
        // sent.
        renderer.goToMiniPromotionDetails(renderer.mActivity, promotionId!!)
    }
}
