/*
 * Sends analytics events for the stored-value card recharge popup: the recharge click, recharge
 * success, and payment tool exposure and action. Each event merges a property map built here with
 * the referer screen properties. The common screen name depends on which activity hosts the popup.
 */
package app.giftcard.recharge.inject

import android.app.Activity
import app.analytics.tracking.AnalyticsContext
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import java.math.BigDecimal

internal class RechargeTracker(val activity: Activity?) : AnalyticsContext {
    // SVC卡充值点击
    fun trackRechargeClick(id: String, rechargeAmountInfo: RechargeAmountInfo) {
        trackEvent("SVC_RECHARGE_CLICK", buildRechargeProperties(id, rechargeAmountInfo) + refererScreenProperties)
    }

    fun trackPaymentToolAction(businessType: String, buttonName: String) {
        val actionProps = mapOf(
            "ACTION_ELEMENT_NAME" to buttonName,
            "ACTION_TYPE" to "CLICK"
        )
        trackEvent("PAYMENT_TOOL_ACTION", actionProps + buildPopupProperties(businessType) + refererScreenProperties)
    }

    fun trackPaymentToolExpo(businessType: String) {
        val props = buildPopupProperties(businessType) + refererScreenProperties
        trackEvent("PAYMENT_TOOL_EXPO", props)
    }

    private fun buildPopupProperties(bizType: String): Map<String, String> {
        return mapOf(
            "BUSINESS" to bizType,
            "ELEMENT_TYPE" to "HALF_POPUP",
            "ELEMENT_NAME" to "SVC充值弹窗"
        )
    }

    fun trackRechargeSuccess(id: String, rechargeAmountInfo: RechargeAmountInfo, orderId: String) {
        // Map addition keeps the right-hand value on duplicate keys, so referer properties
        // override any earlier entry with the same name.
        val properties = buildRechargeProperties(id, rechargeAmountInfo) + mapOf("ORDER_ID" to orderId) + refererScreenProperties
        trackEvent("SVC_RECHARGE_SUCCESS", properties)
    }

    private fun buildRechargeProperties(svcId: String, rechargeAmountInfo: RechargeAmountInfo): Map<String, String> {
        // If no card matches the id, SVC_CARD_ID is sent as an empty string.
        val cardModel = GiftCardRepository.findSvcModelById(svcId)
        // Divides by 100 and prints with no trailing zeros or exponent, so 1050 becomes "10.5" and
        // 10000 becomes "100".
        val amount = BigDecimal(rechargeAmountInfo.amount).divide(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()
        return mapOf(
            "SVC_ID" to svcId,
            "SVC_CARD_ID" to (cardModel?.sku ?: ""),
            "SVC_RECHARGE_AMOUNT" to amount,
            "SVC_RECHARGE_MODE" to rechargeAmountInfo.mode.value,
        )
    }

    override val commonProperty: CommonProperty
        get() {
            // Activities that are not a BaseActivity get a default CommonProperty, with no screen
            // name passed.
            return if (activity !is BaseActivity) CommonProperty()
            else {
                // For an activity whose class is named RevampMainActivity, the name comes from the
                // home service, and is empty if the service or the name is null. Other activities
                // supply their own screen name.
                val screenName = if (activity::class.java.simpleName == "RevampMainActivity") {
                    GiftCardEntry.get().homeService?.getCurrentScreenName(activity) ?: ""
                } else {
                    activity.commonProperty.screenName
                }
                CommonProperty(screenName)
            }
        }
}
