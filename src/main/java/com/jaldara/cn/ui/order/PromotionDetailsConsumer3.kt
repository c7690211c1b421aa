/*
 * Opens the details screen for a stored promotion each time an event is received, passing the
 * promotion id and the promotion source marker.
 */
package com.jaldara.cn.ui.order

import android.view.View
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.ui.PromotionDetailsActivity

import io.reactivex.functions.Consumer

class PromotionDetailsConsumer3(
    private val promotion: PromotionConfigModel,
    private val methods: List<View>,
    private val fragment: OrderPurchaseBottomSheetDialogFragment) : Consumer<Unit> {
    override fun accept(p0: Unit) {
        // The target comes from the constructor's promotion, not from the emitted value.
        fragment.goToPromotionDetails(fragment.mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
    }
}
