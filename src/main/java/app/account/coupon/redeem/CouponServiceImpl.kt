package app.account.coupon.redeem

import android.app.Activity
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import api.CouponApi
import app.account.CouponType
import app.core.MobileApp
import app.coupon.redeem.CouponRedeemer
import app.delivery.nav.DeliveryNavigator
import app.mop.pickup.MopNavigator
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.router.ServiceLocator
import app.util2.getLocalizedString
import app.util3.LocaleUtil
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.CouponsEntity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class CouponServiceImpl(private val bffApiService: CouponApi,
                        private val redeemCouponHolder: CouponRedeemStore) : CouponRedeemer {

    /**
     * Holds every request subscription made by this instance.
     */
    private val disposables = y.a.u.a()
    /**
     * Return pickup coupon IDs.
     */
    override fun getAvailableCouponCodes(): List<String> {
        return redeemCouponHolder.getPickupCouponIds()
    }

    /**
     * Delivery coupon redeemed. coupon id store.
     */
    override fun getRedeemedCouponCodes(): List<String> {
        return redeemCouponHolder.getDeliveryCouponIds()
    }

    /**
     * Delivery coupon redeemed. coupon id store.
     */
    override fun markCouponUsed(coupon: CouponsEntity) {
        // Writes to the delivery list that getRedeemedCouponCodes reads and refreshCoupons clears.
        redeemCouponHolder.addDeliveryCoupon(coupon)

    }

    /**
     * 清除保存的优惠券id
     */
    override fun clearCoupons() {
        // Clears only pickup ids; delivery ids stay until refreshCoupons.
        redeemCouponHolder.clearPickupCoupons()
    }

    override fun redeemCoupon(coupon: CouponsEntity,
                              activity: Activity,
                              lifecycleOwner: LifecycleOwner,
                              block: CouponRedeemer.CouponCallbackHolder.() -> Unit) {
        // app可用性检查接口
        val callbackHolder = CouponRedeemer.CouponCallbackHolder().apply { block.invoke(this) }

        if (activity is ProgressOverlay) {
            // The overlay is shown only for ProgressOverlay activities; the matching dismissal is
            // in the chain below, on both success and error.
            activity.showProgressOverlay(activity as FragmentActivity)
        }

        disposables.b(bffApiService.getAvailableCoupon(
                coupon.benefitId.orEmpty(),
                coupon.poskey.orEmpty(),
                LocaleUtil.getLocale(MobileApp.instance).toString())
                .t(y.a.c0.a.b())
                .n(y.a.t.c.a.c())
                .e {
                    if (activity is ProgressOverlay) {
                        activity.dismissProgressOverlay(activity as FragmentActivity)
                    }
                }
                .r({ response ->
                    if (response.g() && response.a()?.code == 100) {
                        // Missing data or a missing flag counts as unavailable.
                        val isCanUserCoupon = response.a()?.data?.isAvailable == true
                        if (isCanUserCoupon) {
                            callbackHolder.notifyCouponAvailable()
                        } else {
                            val parentActivity = activity as AppCompatActivity
                            // Once the owner is destroyed, neither notifyFailure nor the dialog
                            // happens.
                            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@r

                            callbackHolder.notifyFailure()

                            MessageDialog(parentActivity).apply {
                                setTitleText(response.a()?.data?.errorMassage?.title.orEmpty())
                                setMessage(response.a()?.data?.errorMassage?.content.orEmpty())
                                setNegativeText(getLocalizedString(R.string.Got_it_2))
                                // The caller sees notifyFailure first, then notifySuccess when the
                                // user dismisses the message.
                                setNegativeAction { callbackHolder.notifySuccess() }
                            }.apply {
                                binding.contentText.gravity = Gravity.START
                            }.show()
                        }

                    } else {
                        callbackHolder.notifyNetworkError(response.a()?.message.orEmpty())
                    }
                }, {
                    callbackHolder.notifyNetworkError(it.message.orEmpty())

                }))
    }


    override fun redeemMopCouponProducts(coupon: CouponsEntity,
                                         storeId: String,
                                         activity: Activity?,
                                         block: CouponRedeemer.CouponRedeemCallbacks.() -> Unit) {
        val callbacks = CouponRedeemer.CouponRedeemCallbacks().apply { block(this) }
        redeemCouponProducts("mop", coupon, storeId, activity, callbacks)
    }

    override fun redeemModCouponProducts(coupon: CouponsEntity,
                                         storeId: String,
                                         activity: Activity?,
                                         block: CouponRedeemer.CouponRedeemCallbacks.() -> Unit) {
        val callbacks = CouponRedeemer.CouponRedeemCallbacks().apply { block(this) }
        redeemCouponProducts("mod", coupon, storeId, activity, callbacks)
    }

    /**
     * "mop" queries the pickup service; any other intentType goes to the delivery service.
     */
    fun redeemCouponProducts(intentType: String,
                             couponData: CouponsEntity,
                             storeOrderId: String,
                             activity: Activity?,
                             callback: CouponRedeemer.RedeemCallback) {
        if (activity is ProgressOverlay) {
            activity.showProgressOverlay(activity as FragmentActivity)
        }

        val redeemApiObservable = when (intentType) {
            "mop" -> {
                ServiceLocator.getService(MopNavigator::class.java, "KEY_MOP_API").getCouponStatusInMop(
                        couponData.benefitId.orEmpty(),
                        couponData.poskey.orEmpty(),
                        storeOrderId)
            }

            else -> {
                ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService").getCouponStatusInMod(
                        couponData.benefitId.orEmpty(),
                        couponData.poskey.orEmpty(),
                        storeOrderId)
            }
        }
        disposables.b(redeemApiObservable.t(y.a.c0.a.b()).n(y.a.t.c.a.c())
                .e {
                    if (activity is ProgressOverlay) {
                        activity.dismissProgressOverlay(activity as FragmentActivity)
                    }
                }.r({
                    val jsonObj = JSONObject(it.string())
                    try {
                        val code = jsonObj.getInt("code")
                        if (code == 100) {
                            val data = jsonObj.getJSONObject("data")
                            val isAvailable = data.getBoolean("is_available")
                            if (isAvailable) {
                                // limit_num defaults to 0 and discount_type to null; coupon_type
                                // has no default and must be present.
                                val limitNum = if (data.has("limit_num")) data.getInt("limit_num") else 0
                                val discountType = if (data.has("discount_type")) data.getString("discount_type") else null
                                val couponType = data.getString("coupon_type")
                                val couponDetails = extractCouponDetails(couponType, data)
                                callback.notifyProductsFetched(couponType, limitNum, couponDetails, discountType)
                            } else {
                                // An unavailable coupon ends with onComplete, not onError.
                                callback.onComplete()
                            }
                        } else {
                            val message = jsonObj.getString("message")
                            callback.onError(message)
                        }
                    } catch (e: IOException) {
                        callback.onError(e.message.orEmpty())
                    }
                }, {
                    callback.onError(it.message.orEmpty())
                }))
    }

    @Throws(JSONException::class)
    fun extractCouponDetails(couponType: String, data: JSONObject): String {
        var strDetails = ""
        // A multiple-product pool returns combo_group and a single pool or single product returns
        // categories, both as JSON text. Other types return an empty string. A missing array
        // throws JSONException.
        if (couponType == CouponType.COUPON_TYPE_MULTIPLE_PRODUCT_POOL.type) {
            strDetails = data.getJSONArray("combo_group").toString()
        } else if (couponType == CouponType.COUPON_TYPE_PRODUCT_POOL.type
                || couponType == CouponType.COUPON_TYPE_ONE_PRODUCT_ONLY.type) {
            strDetails = data.getJSONArray("categories").toString()
        }
        return strDetails
    }

    /**
     * 优惠券id存入集合
     */
    override fun releaseCoupon(coupon: CouponsEntity) {
        // Adds to the pickup list that getAvailableCouponCodes returns and clearCoupons empties.
        redeemCouponHolder.addPickupCoupon(coupon)
    }

    /**
     * 刷新优惠券，清除优惠券数据
     */
    override fun refreshCoupons() {
        // Clears only delivery ids; pickup ids remain.
        redeemCouponHolder.clearDeliveryCoupons()
    }

}
