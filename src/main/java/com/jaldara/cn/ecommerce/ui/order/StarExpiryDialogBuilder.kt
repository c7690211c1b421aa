/*
 * Fills an AppAlertDialog.Builder from a star-expiry response. The title and button labels come
 * from starBouncedInfo, and the buttons get deep-colored backgrounds. Both click handlers record a
 * popup-click event with the order code, the first product's menuSkuId, the clicked button's label
 * and the member level. Only the confirm handler then asks the activity to request refund detail.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.ecommerce.util2.ECommerceTracker
import app.pay.dialog.AppAlertDialog
import app.ecommerce.util2.getMemberLevelCode
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlResponse

internal class StarExpiryDialogBuilder(
    private val response: ECommerceQueryStarExpiryUrlResponse,
    private val activity: ECommerceOrderDetailActivity
) : (AppAlertDialog.Builder) -> Unit {

    override fun invoke(cfg: AppAlertDialog.Builder) {
        cfg.apply {
            // A missing starBouncedInfo or a missing field falls back to an empty string, so the
            // dialog still builds, with blank text.
            title = response.starBouncedInfo?.text ?: ""
            positive = response.starBouncedInfo?.confirmButton ?: ""
            negative = response.starBouncedInfo?.thinkButton ?: ""
            positiveBackgroundRes = R.drawable.alert_positive_btn_selector_deep_color
            negativeBackgroundRes = R.drawable.alert_negative_btn_selector_deep_color
            negativeButtonTextColor = R.color.color_green_006241
            // The handlers get the builder itself, so each can later report the label that was set
            // here.
            onPositiveClick = StarExpiryConfirmClick(activity, this)
            onNegativeClick = StarExpiryCancelClick(activity, this)
        }
    }

    class StarExpiryConfirmClick(
        private val activity: ECommerceOrderDetailActivity,
        private val cfg: AppAlertDialog.Builder
    ) : ((AppAlertDialog) -> Unit) {
        
        override fun invoke(d: AppAlertDialog) {
            // Tracks the click with the confirm button's text, then reloads the order
            ECommerceTracker.trackPopupClick(
                "降级弹窗",
                activity.lookupOrderDetailViewModel().orderDetail.value?.orderCode ?: "",
                activity.lookupOrderDetailViewModel().orderDetail.value?.products?.let { it.firstOrNull() }?.menuSkuId ?: "",
                cfg.positive.toString(),
                getMemberLevelCode().toString(),
                "EC_MOD_ORDER_DETAIL"
            )
            // This runs after tracking, so the tracked order code and SKU come from the detail as
            // it stood before this request.
            activity.requestRefundDetail()
        }
    }

    class StarExpiryCancelClick(
        private val activity: ECommerceOrderDetailActivity,
        private val cfg: AppAlertDialog.Builder
    ) : ((AppAlertDialog) -> Unit) {
        
        override fun invoke(d: AppAlertDialog) {
            // Records the same event as the confirm handler, but with the negative label, and does
            // nothing else. If no order is loaded, the code and SKU are sent as empty strings.
            ECommerceTracker.trackPopupClick(
                "降级弹窗",
                activity.lookupOrderDetailViewModel().orderDetail.value?.orderCode ?: "",
                activity.lookupOrderDetailViewModel().orderDetail.value?.products?.let { it.firstOrNull() }?.menuSkuId ?: "",
                cfg.negative.toString(),
                getMemberLevelCode().toString(),
                "EC_MOD_ORDER_DETAIL"
            )
        }
    }
}
