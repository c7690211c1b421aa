package app.account.coupon.redeem

import android.app.Activity
import api.CouponApi
import app.coupon.redeem.CouponRedeemer
import app.core.MobileApp
import app.login.api.LoginApi
import app.util3.LocaleUtil
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.CouponsEntity
import j.q.x_2

/**
 * Implements LoginApi; apart from fetchCoupons, every call is passed straight to the redeemer.
 */
class CouponServiceImpl (
    private val bffApiService: CouponApi,
    private val redeemRemoteControl: CouponRedeemer
): LoginApi {

    override suspend fun fetchCoupons(spuruk: String, type: String, page: Int): CouponsBean {
        // The locale goes into each page request in Locale.toString() form, such as "zh_CN".
        val locale = LocaleUtil.getLocale(MobileApp.instance).toString()
        val it = bffApiService.getCouponsPage(spuruk, locale, type, page)
        // Only code 100 counts as success; any other code throws with the server message.
        if (it.code != 100) throw Exception(it.message)
        // A success response without data also throws, with the same message.
        return it.data ?: throw Exception(it.message)
    }

    override fun redeemCoupon(
        coupon: CouponsEntity,
        activity: Activity,
        lifecycleOwner: x_2,
        block: (CouponRedeemer.CouponCallbackHolder) -> Unit
    ) {
        redeemRemoteControl.redeemCoupon(coupon, activity, lifecycleOwner, block)
    }

    override fun markCouponUsed(coupon: CouponsEntity) {
        redeemRemoteControl.markCouponUsed(coupon)
    }

    override fun redeemMopCouponProducts(
        coupon: CouponsEntity,
        storeId: String,
        activity: Activity?,
        block: (CouponRedeemer.CouponRedeemCallbacks) -> Unit
    ) {
        redeemRemoteControl.redeemMopCouponProducts(coupon, storeId, activity, block)
    }

    override fun redeemModCouponProducts(
        coupon: CouponsEntity,
        storeId: String,
        activity: Activity?,
        block: (CouponRedeemer.CouponRedeemCallbacks) -> Unit
    ) {
        redeemRemoteControl.redeemModCouponProducts(coupon, storeId, activity, block)
    }

    override fun clearCoupons() {
        redeemRemoteControl.clearCoupons()
    }

    override fun refreshCoupons() {
        redeemRemoteControl.refreshCoupons()
    }

    override fun releaseCoupon(coupon: CouponsEntity) {
        redeemRemoteControl.releaseCoupon(coupon)
    }

    override fun getAvailableCouponCodes(): List<String> {
       return redeemRemoteControl.getAvailableCouponCodes()
    }

    override fun getRedeemedCouponCodes(): List<String> {
        return redeemRemoteControl.getRedeemedCouponCodes()
    }
}
