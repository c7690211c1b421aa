/*
 * Shares two values through the companion: the pay methods read once from ModEntry, and the user's
 * chosen numeric channel code.
 */
package app.delivery.session

import app.di.ModEntry
import app.util3.PayChannelMapper
import com.jaldara.cn.services.model.PayMethod

class PayMethodStore {
    companion object {
        var payMethods: List<PayMethod> =
            ModEntry.getInstance().upsModPayMethods ?: emptyList()

        // 缓存用户选中的支付方式（数字通道码）
        internal var selectedCode: Int? = null

        fun setSelectedCode(code: Int) {
            selectedCode = code
        }

        /** 获取当前选中支付方式（数字通道码）；若与 UPS 列表不匹配则返回 null */
        fun getMatchingSelected(): Int? {
            val selected = selectedCode ?: return null
            // The choice counts only if some pay method's code maps to the same channel code; a
            // selection of 2 with no method mapping to 2 gives null.
            val matched = payMethods.any { PayChannelMapper.channelCodeOf(it.paymentMethodCode) == selected }
            return if (matched) selected else null
        }
    }
}
