/*
 * Maps SR kit status codes and coupon flags to Chinese display labels, giving an empty string for
 * unknown or null statuses.
 */
package o.x.a.p0.f.srkittext

import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel

object SrKitStatusText {
    /**
     * The short form has no USED label, so a used kit shows an empty string here.
     */
    fun getShortStatusText(status: Int?): String {
        return when (status) {
            SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code -> "未购卡"
            SrKitInfoModel.SrKitStatus.UNUSED.code -> "今日权益未使用"
            else -> ""
        }
    }

    fun getStatusText(status: Int?): String {
        return when (status) {
            SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code -> "未购卡"
            SrKitInfoModel.SrKitStatus.UNUSED.code -> "今日权益未使用"
            SrKitInfoModel.SrKitStatus.USED.code -> "今日权益已使用"
            else -> ""
        }
    }

    fun getCouponTypeName(isCashCoupon: Boolean, isExchangeCoupon: Boolean): String {
        // Cash wins when both flags are true; neither flag gives the discount label.
        return when {
            isCashCoupon -> "代金券"
            isExchangeCoupon -> "兑换券"
            else -> "折扣券"
        }
    }
}
