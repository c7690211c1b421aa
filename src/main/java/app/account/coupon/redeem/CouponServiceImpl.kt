/*
 * Checks whether coupons can be used and which products they cover, and keeps two lists of coupon
 * IDs in a CouponRedeemStore: a pickup list and a delivery list. redeemCoupon asks CouponApi about
 * one coupon and reports through a callback holder, showing a message dialog when the coupon
 * cannot be used. The mop and mod product methods build their callbacks and share
 * redeemCouponProducts, which picks a service by intent type and parses the raw JSON reply. Both
 * network paths show a progress overlay when the activity supports it, run on the IO scheduler,
 * deliver on the main thread and track the subscription in the shared CompositeDisposable until it
 * ends. CouponServiceImpl2 fetches coupon pages itself and hands every redemption call to a
 * CouponRedeemer.
 */
package app.account.coupon.redeem

import android.app.Activity
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import api.CouponApi
import o.x.a.appservice.CouponType2 as CouponType
import app.core.MainApplication
import app.coupon.redeem.CouponRedeemer
import app.delivery.nav.DeliveryNavigator
import app.mop.pickup.MopNavigator
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import app.util2.getLocalizedString
import app.util3.LanguageManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.CouponsEntity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import app.login.api.LoginApi
import com.jaldara.cn.common.model.CouponsBean

class CouponServiceImpl(private val bffApiService: CouponApi,
                        private val redeemCouponHolder: CouponRedeemStore) : CouponRedeemer {

    /**
     * Holds the in-flight subscriptions of both network paths; each one is added after subscribe
     * and removed again in its doFinally.
     */
    private val disposables = CompositeDisposable()
    /**
     * Return pickup coupon IDs.
     */
    override fun getAvailableCouponCodes(): List<String> {
        // Pickup list, filled by releaseCoupon and emptied by clearCoupons.
        return redeemCouponHolder.getPickupCouponIds()
    }

    /**
     * Delivery coupon redeemed. coupon id store.
     */
    override fun getRedeemedCouponCodes(): List<String> {
        // Delivery list, filled by markCouponUsed and emptied by refreshCoupons.
        return redeemCouponHolder.getDeliveryCouponIds()
    }

    /**
     * Delivery coupon redeemed. coupon id store.
     */
    override fun markCouponUsed(coupon: CouponsEntity) {
        redeemCouponHolder.addDeliveryCoupon(coupon)

    }

    /**
     * 清除保存的优惠券id
     */
    override fun clearCoupons() {
        redeemCouponHolder.clearPickupCoupons()
    }

    override fun redeemCoupon(coupon: CouponsEntity,
                              activity: Activity,
                              lifecycleOwner: LifecycleOwner,
                              block: CouponRedeemer.CouponCallbackHolder.() -> Unit) {
        // app可用性检查接口
        val callbackHolder = CouponRedeemer.CouponCallbackHolder().apply { block.invoke(this) }

        // The overlay is used only when the activity implements ProgressOverlay, and the cast
        // requires that activity to also be a FragmentActivity.
        if (activity is ProgressOverlay) {
            activity.showProgressOverlay(activity as FragmentActivity)
        }

        // Declared before the chain so the doFinally lambda can read the subscription it belongs
        // to; the null check there covers the case where it has not yet been assigned.
        var disposable: Disposable? = null
        // Null benefitId or poskey are sent as empty strings, and the !! throws at once if the API
        // returns no observable.
        disposable = bffApiService.getAvailableCoupon(
                coupon.benefitId.orEmpty(),
                coupon.poskey.orEmpty(),
                LanguageManager.getLocale(MainApplication.instance).toString())!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    disposable?.let { disposables.delete(it) }
                    if (activity is ProgressOverlay) {
                        activity.dismissProgressOverlay(activity as FragmentActivity)
                    }
                }
                .subscribe({ response ->
                    if (response?.isSuccessful == true && response.body()?.code == 100) {
                        // Missing data or a missing isAvailable counts as not available.
                        val isCanUserCoupon = response.body()?.data?.isAvailable == true
                        if (isCanUserCoupon) {
                            callbackHolder.notifyCouponAvailable()
                        } else {
                            // The message dialog needs an AppCompatActivity, so the activity must
                            // be one on this path.
                            val parentActivity = activity as AppCompatActivity
                            // When the owner is already destroyed, neither a callback nor a dialog
                            // follows.
                            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@subscribe

                            // notifyFailure fires first, and pressing the dialog's button later
                            // calls notifySuccess, so callers receive both, in that order.
                            callbackHolder.notifyFailure()

                            MessageDialog(parentActivity).apply {
                                titleText = response.body()?.data?.errorMassage?.title.orEmpty()
                                messageText = response.body()?.data?.errorMassage?.content.orEmpty()
                                negativeText = getLocalizedString(R.string.Got_it_2)
                                negativeAction = { callbackHolder.notifySuccess() }
                            }.apply {
                                // Left-aligns the message text inside the dialog.
                                binding.contentText.gravity = Gravity.START
                            }.show()
                        }

                    } else {
                        callbackHolder.notifyNetworkError(response?.body()?.message.orEmpty())
                    }
                }, {
                    // RxJava also routes exceptions thrown inside the success consumer here, so
                    // they are reported as a network error with their message.
                    callbackHolder.notifyNetworkError(it.message.orEmpty())

                })
        // A subscription that has already ended and been removed in doFinally is not added back.
        disposable?.let { if (!it.isDisposed) disposables.add(it) }
    }


    override fun getMopRedeemCouponProducts(coupon: CouponsEntity,
                                         storeId: String,
                                         activity: Activity?,
                                         block: CouponRedeemer.CouponRedeemCallbacks.() -> Unit) {
        val callbacks = CouponRedeemer.CouponRedeemCallbacks().apply { block(this) }
        // The "mop" intent type selects the pickup order service in redeemCouponProducts.
        redeemCouponProducts("mop", coupon, storeId, activity, callbacks)
    }

    override fun getModRedeemCouponProducts(coupon: CouponsEntity,
                                         storeId: String,
                                         activity: Activity?,
                                         block: CouponRedeemer.CouponRedeemCallbacks.() -> Unit) {
        val callbacks = CouponRedeemer.CouponRedeemCallbacks().apply { block(this) }
        // Passing "mod" selects the delivery service in redeemCouponProducts.
        redeemCouponProducts("mod", coupon, storeId, activity, callbacks)
    }

    fun redeemCouponProducts(intentType: String,
                             couponData: CouponsEntity,
                             storeOrderId: String,
                             activity: Activity?,
                             callback: CouponRedeemer.RedeemCallback) {
        if (activity is ProgressOverlay) {
            activity.showProgressOverlay(activity as FragmentActivity)
        }

        // Every intent type other than "mop" goes to the delivery service, so "mod" and any
        // unknown string behave alike; both services are looked up by class and key on each call.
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
        var disposable: Disposable? = null
        disposable = redeemApiObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    disposable?.let { disposables.delete(it) }
                    if (activity is ProgressOverlay) {
                        activity.dismissProgressOverlay(activity as FragmentActivity)
                    }
                }.subscribe({
                    // The response body is read once as a string and parsed into a JSONObject.
                    val jsonObj = JSONObject(it.string())
                    // A JSONException from parsing is not an IOException, so it leaves this block,
                    // and RxJava passes it to the error consumer, which reports its message
                    // through onError.
                    try {
                        val code = jsonObj.getInt("code")
                        if (code == 100) {
                            val data = jsonObj.getJSONObject("data")
                            val isAvailable = data.getBoolean("is_available")
                            if (isAvailable) {
                                // limit_num defaults to 0 and discount_type to null when absent,
                                // while coupon_type is required; for example, data
                                // {"is_available":true,"coupon_type":X} gives limit 0, a null
                                // discount type and details from extractCouponDetails(X, data).
                                val limitNum = if (data.has("limit_num")) data.getInt("limit_num") else 0
                                val discountType = if (data.has("discount_type")) data.getString("discount_type") else null
                                val couponType = data.getString("coupon_type")
                                val couponDetails = extractCouponDetails(couponType, data)
                                callback.notifyProductsFetched(couponType, limitNum, couponDetails, discountType)
                            } else {
                                // An unavailable coupon ends with onComplete, with no products and
                                // no message.
                                callback.onComplete()
                            }
                        } else {
                            // When the code is not 100, the reply must contain a message string,
                            // which is passed to onError.
                            val message = jsonObj.getString("message")
                            callback.onError(message)
                        }
                    } catch (e: IOException) {
                        callback.onError(e.message.orEmpty())
                    }
                }, {
                    callback.onError(it.message.orEmpty())
                })
        disposable?.let { if (!it.isDisposed) disposables.add(it) }
    }

    /**
     * Serializes combo_group for multiple-product-pool coupons and categories for product-pool or
     * one-product-only coupons; any other type yields an empty string, and a required array that
     * is missing throws JSONException.
     */
    @Throws(JSONException::class)
    fun extractCouponDetails(couponType: String, data: JSONObject): String {
        var strDetails = ""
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
        // The ID joins the pickup list that getAvailableCouponCodes returns.
        redeemCouponHolder.addPickupCoupon(coupon)
    }

    /**
     * 刷新优惠券，清除优惠券数据
     */
    override fun refreshCoupons() {
        // Clears only the delivery list; the pickup list is cleared by clearCoupons.
        redeemCouponHolder.clearDeliveryCoupons()
    }

}

/**
 * Implements LoginApi by fetching coupon pages directly and forwarding every redemption and
 * ID-list call to redeemRemoteControl unchanged.
 */
class CouponServiceImpl2 (
    private val bffApiService: CouponApi,
    private val redeemRemoteControl: CouponRedeemer
): LoginApi {

    /**
     * A null type is sent as an empty string; a code other than 100, or a reply without data,
     * throws an Exception carrying the server message.
     */
    override suspend fun fetchCoupons(spuruk: String, type: String?, page: Int): CouponsBean {
        val locale = LanguageManager.getLocale(MainApplication.instance).toString()
        val it = bffApiService.getCouponsPage(spuruk, locale, type.orEmpty(), page)
        if (it.code != 100) throw Exception(it.message)
        return it.data ?: throw Exception(it.message)
    }

    override fun redeemCoupon(
        coupon: CouponsEntity,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        block: (CouponRedeemer.CouponCallbackHolder) -> Unit
    ) {
        redeemRemoteControl.redeemCoupon(coupon, activity, lifecycleOwner, block)
    }

    override fun markCouponUsed(coupon: CouponsEntity) {
        redeemRemoteControl.markCouponUsed(coupon)
    }

    override fun getMopRedeemCouponProducts(
        coupon: CouponsEntity,
        storeId: String,
        activity: Activity?,
        block: (CouponRedeemer.CouponRedeemCallbacks) -> Unit
    ) {
        redeemRemoteControl.getMopRedeemCouponProducts(coupon, storeId, activity, block)
    }

    override fun getModRedeemCouponProducts(
        coupon: CouponsEntity,
        storeId: String,
        activity: Activity?,
        block: (CouponRedeemer.CouponRedeemCallbacks) -> Unit
    ) {
        redeemRemoteControl.getModRedeemCouponProducts(coupon, storeId, activity, block)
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
