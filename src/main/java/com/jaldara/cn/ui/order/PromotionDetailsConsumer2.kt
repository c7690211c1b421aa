/*
 * Responds to an event by opening details for the promotion held at construction, using the
 * fragment's activity and the promotion source tag.
 */
package com.jaldara.cn.ui.order

import android.view.View
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.ui.PromotionDetailsActivity

import io.reactivex.functions.Consumer

class PromotionDetailsConsumer2(
    private val promotion: PromotionConfigModel,
    private val methods: List<View>,
    private val fragment: OrderPurchaseBottomSheetDialogFragment) : Consumer<Unit> {
    override fun accept(p0: Unit) {
        // The Unit value carries nothing, so every event opens the same promotion's details.
        fragment.goToPromotionDetails(fragment.mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
    }
}
