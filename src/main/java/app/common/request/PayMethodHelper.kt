/*
 * Maps string payment method codes to icons and flags, and links them to integer pay channels,
 * through PayChannelMapper in one case and PayChannel2 in the other.
 */
package app.common.request

import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.model.PayMethod
import app.util3.PayChannel2
import app.util3.PayChannelMapper

internal object PayMethodHelper {
    fun isUnionPayCode(paymentMethodCode: String): Boolean = paymentMethodCode == "20003"

    fun isPromoPayCode(paymentMethodCode: String): Boolean = paymentMethodCode == "20005"

    /**
     * Only 20001, 20002 and 20003 have icons; any other code, 20005 included, gives null.
     */
    fun paymentMethodIcon(paymentMethodCode: String): Int? {
        return when (paymentMethodCode) {
            "20001" -> R.drawable.ic_drarovan_logo_wechat_pay
            "20002" -> R.drawable.ic_drarovan_logo_alipay
            "20003" -> R.drawable.ic_drarovan_logo_union_pay_yunshanfu
            else -> return null
        }
    }

    /**
     * Returns the tag of the first method whose code maps to payChannel; a null list, a null
     * channel, no match or a missing promotion all give null.
     */
    fun findPromotionTag(payMethods: List<PayMethod>?, payChannel: Int?): String? {
        return payMethods
                ?.firstOrNull { payMethod ->
                    val payChannelMethod = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
                    payChannel != null && payChannelMethod == payChannel
                }
                ?.promotion
                ?.promotionTag
    }

    /**
     * This uses a fixed table instead of PayChannelMapper; for example, 20002 matches only the
     * ALIPAY channel code, and unknown codes never match.
     */
    fun isPaymentMethodMatch(payChannelCode: Int?, paymentMethodCode: String): Boolean {
        return when (paymentMethodCode) {
            "20001" -> payChannelCode != null && payChannelCode == PayChannel2.WECHAT_PAY.code
            "20002" -> payChannelCode != null && payChannelCode == PayChannel2.ALIPAY.code
            "20003" -> payChannelCode != null && payChannelCode == PayChannel2.UNION_PAY.code
            else -> false
        }
    }
}
