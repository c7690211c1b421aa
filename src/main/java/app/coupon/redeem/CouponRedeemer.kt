/*
 * Declares a coupon-redemption contract and the callback containers its implementations report
 * through. Callers of redeemCoupon receive a CouponCallbackHolder, and callers of the two
 * product-fetch methods receive a CouponRedeemCallbacks, each through a lambda parameter. The
 * caller registers handlers on that object, and the implementation then fires its notify or
 * interface methods. Every handler defaults to a no-op, so an event with no registered handler is
 * silently dropped.
 */
package app.coupon.redeem

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jaldara.cn.common.model.CouponsEntity

interface CouponRedeemer {

    fun clearCoupons()

    fun refreshCoupons()

    fun getAvailableCouponCodes(): List<String>

    fun getRedeemedCouponCodes(): List<String>

    fun markCouponUsed(coupon: CouponsEntity)

    fun releaseCoupon(coupon: CouponsEntity)

    fun redeemCoupon(
        coupon: CouponsEntity,
        activity: Activity,
        lifeCycle: LifecycleOwner,
        callbackHolder: (CouponCallbackHolder) -> Unit
    )

    fun getMopRedeemCouponProducts(
        coupon: CouponsEntity,
        partnerId: String,
        activity: Activity? = null,
        callbacks: (CouponRedeemCallbacks) -> Unit
    )

    fun getModRedeemCouponProducts(
        coupon: CouponsEntity,
        parterId: String,
        activity: Activity? = null,
        callbacks: (CouponRedeemCallbacks) -> Unit
    )

    interface RedeemCallback {

        fun onError(errorMessage: String)

        fun onComplete()

        fun notifyProductsFetched(
            type: String,
            productId: Int,
            jsonBody: String,
            contentJson: String?
        )


    }

    /**
     * Adapts RedeemCallback to settable lambdas: onError goes to the network-error handler,
     * onComplete goes to the coupon-not-available handler, and notifyProductsFetched passes its
     * four arguments through unchanged.
     */
    class CouponRedeemCallbacks : RedeemCallback {
        private var onCouponNotAvailable: () -> Unit = {

        }
        private var onProductsFetched: (String, Int, String, String?) -> Unit =
            { _, _, _, _ -> }
        private var onNetworkError: (String) -> Unit = {}


        override fun onError(errorMessage: String) {
            onNetworkError.invoke(errorMessage)
        }

        override fun onComplete() {
            onCouponNotAvailable.invoke()
        }

        override fun notifyProductsFetched(
            type: String,
            productId: Int,
            jsonBody: String,
            contentJson: String?
        ) {
            onProductsFetched.invoke(type, productId, jsonBody, contentJson)
        }

        /**
         * Each setter replaces the previous handler, so only the last one registered is called.
         */
        fun setOnCouponNotAvailable(callbackCouponNotAvailable: () -> Unit) {
            onCouponNotAvailable = callbackCouponNotAvailable
        }

        fun setOnProductsFetched(callbackCouponProductsFetch: (String, Int, String, String?) -> Unit) {
            onProductsFetched = callbackCouponProductsFetch
        }

        fun setOnNetworkError(callbackNetworkError: (String) -> Unit) {
            onNetworkError = callbackNetworkError
        }
    }

    /**
     * Holds the handlers for one redemption. The availability and network-error lambdas are set
     * through setters, while success and failure live on the nested ActionCallbacks and are
     * assigned directly on callbacks.
     */
    class CouponCallbackHolder {
        private var onCouponAvailable: () -> Unit = {}

        private var onNetworkError: (String) -> Unit = {}

        fun notifyCouponAvailable() {
            onCouponAvailable.invoke()

        }

        fun setOnCouponAvailable(callbackCouponIsAvailable: () -> Unit) {
            onCouponAvailable = callbackCouponIsAvailable
        }



        /**
         * Created once per holder and never reassigned, so handlers set on callbacks.onSuccess or
         * onFailure stay attached for notifySuccess and notifyFailure.
         */
        val callbacks = ActionCallbacks()

        fun notifySuccess() {
            callbacks.invokeSuccess()
        }

        fun notifyFailure() {
            callbacks.invokeFailure()
        }

        fun notifyNetworkError(errorMessage: String) {
            onNetworkError.invoke(errorMessage)
        }

        fun setOnNetworkError(callbackOnNetworkError: (String) -> Unit) {
            onNetworkError = callbackOnNetworkError
        }





    }


    /**
     * Unlike the other holders, exposes its handlers as public vars, so anyone holding the
     * instance can read or replace them.
     */
    class ActionCallbacks {
        var onSuccess: () -> Unit = {}
        var onFailure: () -> Unit = {}

        fun invokeSuccess() {
            onSuccess.invoke()
        }

        fun invokeFailure() {
            onFailure.invoke()
        }
    }
}
