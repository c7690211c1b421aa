/*
 * Routes a coupon action according to the channel alias it is called on. For "ec" and "pos" it
 * either shows the coupon's QR code dialog or follows the given deep link. For "mod" and "mop" it
 * opens delivery or pickup ordering with a CouponsEntity built from the coupon, and any other
 * alias does nothing.
 */
package app.rewards.ui.adapter

import o.x.a.sso.navigation.Navigator
import tracking.EventParams
import app.account.navigation2.DeepLinkManager
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.ui.CouponQrcodeDialogFragment
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.common.model.CouponType
import com.jaldara.cn.common.model.CouponsEntity

fun String.handleCouponAction(activity: BaseActivity, data: Coupon, deepLink: String) {
    val isBenefit = data.couponChannelType == CouponType.BENEFIT.value
    // Maps the raw channel type value onto a CouponType; a value matching none of the three leaves
    // the entity's type null rather than failing.
    val couponChannelType = if (isBenefit) {
        CouponType.BENEFIT
    } else if (data.couponChannelType == CouponType.UPP.value) {
        CouponType.UPP
    } else if (data.couponChannelType == CouponType.VOUCHER.value) {
        CouponType.VOUCHER
    } else {
        null
    }

    // Copies the coupon's fields into the shape the delivery and pickup navigators take; only the
    // "mod" and "mop" branches below read it.
    val couponsEntity = CouponsEntity(
        surplusAvailableQuote = data.surplusAvailableQuota,
        expiredDate = data.expiryDate,
        channel = data.channelList,
        usageDescription = data.usageDescription,
        benefitId = data.couponNoByConfig,
        title = data.couponName,
        totalAvailableQuote = data.totalAvailableQuota,
        memberBenefitId = data.memberBenefitId,
        poskey = data.posId,
        status = data.status,
        source = data.couponSource,
        type = couponChannelType
    )
    when (this) {
        "ec", "pos" -> {
            // A null qrcode or a null isDisplay counts as not displayed, so the deep link is
            // followed instead.
            if (data.qrcode?.isDisplay.toBooleanOrFalse()) {
                val fragment = CouponQrcodeDialogFragment.newInstance(
                    data.couponNo.orEmpty(),
                    data.couponName.orEmpty(),
                    EventParams.couponTypeName(data.isVoucherCoupon.toBooleanOrFalse(), data.isExchangeCoupon.toBooleanOrFalse()),
                    data.qrcode?.reminder.orEmpty(),
                    data.qrcode?.content.orEmpty()
                )
                fragment.show(activity.supportFragmentManager, "CouponQRCodeDialogFragment")
            } else {
                // The deep link comes from the caller, which is the chosen channel's deeplink or
                // an empty string when that is missing.
                DeepLinkManager.handleDeepLink(activity, deepLink)
            }
        }
        "mod" -> {
            Navigator.openDelivery(activity, true, couponsEntity)
        }
        "mop" -> {
            Navigator.openPickup(activity, true, couponsEntity)
        }
        else -> {
        }
    }
}
