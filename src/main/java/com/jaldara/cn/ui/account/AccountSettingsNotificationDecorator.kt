/*
 * Runs a notification settings screen with a master switch and two topic switches, one for coupons
 * and one for products. On each resume, initRender sets the switches and the state text from the
 * system notification permission and the stored user preferences. Each switch's checked-change
 * stream is subscribed once in onCreate. On a change it sends the resulting coupon/product pair to
 * the server, stores it locally on success, reverts the switch on failure, and then re-renders.
 * Events only count when the activity reports user interaction and mListening is true. If system
 * notifications are blocked, the tap is undone and the system settings dialog is shown.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The outer checkedChanges subscriptions pass only an onNext lambda, which this lint check flags,
 * so the annotation silences it for the whole class.
 */
@SuppressLint("RxSubscribeOnError")
class AccountSettingsNotificationDecorator(
        val mActivity: AccountSettingsNotificationActivity
        ) : BaseDecorator(), ProgressOverlayProvider, SystemNotificationProvider {

    /**
     * Anchor view for every snackbar and network error message. Like the other lazy views, it is
     * looked up once on first access, so that access must come after the activity's layout holding
     * these ids is in place.
     */
    val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mAppbar: SimpleAppBarLayout by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    /**
     * The coupon and product switches are kept as fields because each topic's request also sends
     * the other switch's current checked state.
     */
    val mSwitchButtonCoupon: SwitchButton by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_coupon) }
    val mSwitchButtonProduct: SwitchButton by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_product) }

    // False while switches are set from code, so their change events are ignored
    var mListening = true

    /**
     * Only wiring happens here. Switch states are filled in by onResume, so a return to the screen
     * re-reads permission and preferences.
     */
    override fun onCreate() {

        initAppbar()
        initBinding()

        sendGaScreenName("Notification Settings")
    }

    private fun initAppbar() {
        // The app bar's navigation icon acts like the system back button.
        mAppbar.setNavClickedListener(View.OnClickListener {
            mActivity.onBackPressed()
        })
    }

    /**
     * Re-rendering on every resume picks up changes made outside the screen, such as notifications
     * being allowed in system settings after the dialog sent the user there.
     */
    override fun onResume() {
        super.onResume()

        initRender()
    }

    /**
     * The master switch is on only if the system allows notifications and at least one topic
     * preference is on. Example: permission granted, coupon true, product false gives master on
     * with Turned_on text, coupon checked and product unchecked. With permission denied, every
     * switch shows off, but the stored preferences are left as they are.
     */
    internal fun initRender() {
        mListening = false
        if (app.notificationManager.areNotificationsEnabled()
                && (UserPrefsUtil.getNotificationCouponEnabled(app)
                        || UserPrefsUtil.getNotificationProductEnabled(app))) {
            mActivity.findViewById<TextView>(R.id.textState).setText(mActivity.getString(R.string.Turned_on))
            mActivity.findViewById<SwitchButton>(R.id.masterSwitch).isChecked = true
        } else {
            mActivity.findViewById<TextView>(R.id.textState).setText(mActivity.getString(R.string.Closed))
            mActivity.findViewById<SwitchButton>(R.id.masterSwitch).isChecked = false
        }
        // Topic switches show their stored preference only while the system permission is granted.
        mSwitchButtonCoupon.isChecked = app.notificationManager.areNotificationsEnabled() && UserPrefsUtil.getNotificationCouponEnabled(app)
        mSwitchButtonProduct.isChecked = app.notificationManager.areNotificationsEnabled() && UserPrefsUtil.getNotificationProductEnabled(app)
        // This stays false until all three switches are set, so none of these programmatic changes
        // can start a request.
        mListening = true
    }

    private fun initBinding() {
        // The master switch sets both topics at once: the request body and both stored preferences
        // all take the new master value.
        disposables.add(RxCompoundButton.checkedChanges(mActivity.findViewById<SwitchButton>(R.id.masterSwitch))
                .subscribe { isChecked ->
                    if (mActivity.userIsInteracting && mListening) {
                        if (app.notificationManager.areNotificationsEnabled()) {
                            // The overlay is shown only if one is not already up, so quick taps on
                            // several switches do not stack overlays.
                            if (!isProgressOverlayShowing(mActivity)) {
                                showProgressOverlay(mActivity)
                            }
                            disposables.add(mActivity.amsApi.updateCustomerNotifyPreference(ApiUtil.getAmsUpdateCustomerNotifyPreferenceRequestBody(isChecked, isChecked))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer { res ->
                                        dismissProgressOverlay(mActivity)
                                        // Local preferences change only after the server accepts
                                        // the update, so after a failure the stored state still
                                        // matches the last accepted one.
                                        if (res.isSuccessful) {
                                            UserPrefsUtil.setNotificationCouponEnabled(app, isChecked)
                                            UserPrefsUtil.setNotificationProductEnabled(app, isChecked)
                                        } else {
                                            // The rollback runs with mListening off.
                                            // userIsInteracting may still be true, so this flag is
                                            // what stops the revert from sending another request.
                                            mListening = false
                                            mActivity.findViewById<SwitchButton>(R.id.masterSwitch).isChecked = !isChecked
                                            mListening = true
                                            showGeneralErrorOnSnackbar(mRoot)
                                        }
                                        // Re-rendering after either outcome re-syncs all three
                                        // switches from the stored preferences. This corrects any
                                        // topic switch left out of step by the master change.
                                        initRender()
                                    }, Consumer<Throwable> {
                                        // A thrown error, such as a transport failure, is handled
                                        // like an unsuccessful response: the overlay is hidden,
                                        // the switch reverted and the view re-rendered, with the
                                        // message coming from handleNetworkException instead.
                                        dismissProgressOverlay(mActivity)
                                        mListening = false
                                        mActivity.findViewById<SwitchButton>(R.id.masterSwitch).isChecked = !isChecked
                                        mListening = true
                                        handleNetworkException(mActivity, mRoot)
                                        initRender()
                                    }))
                        } else {
                            // Without system permission, the tap is undone at once and no request
                            // is sent. The dialog sends the user to system settings, and onResume
                            // re-renders when they come back.
                            mListening = false
                            mActivity.findViewById<SwitchButton>(R.id.masterSwitch).isChecked = !isChecked
                            mListening = true
                            showSystemNotificationSettingsDialog(mActivity)
                        }
                    }
                })

        // The coupon switch handler mirrors the master handler but changes only the coupon topic,
        // and also logs an analytics event and shows a confirmation snackbar.
        disposables.add(RxCompoundButton.checkedChanges(mSwitchButtonCoupon)
                .subscribe { isChecked ->
                    if (mActivity.userIsInteracting && mListening) {
                        if (app.notificationManager.areNotificationsEnabled()) {
                            if (!isProgressOverlayShowing(mActivity)) {
                                showProgressOverlay(mActivity)
                            }

                            if (isChecked) {
                                mActivity.sendGaEvent("App management", "App information", "Notifications settings - Tap to toggle coupon notifications on")
                            } else {
                                mActivity.sendGaEvent("App management", "App information", "Notifications settings - Tap to toggle coupon notifications off")
                            }

                            // The body pairs the new coupon value with the product switch as it is
                            // now. Example: product on and the user turns coupon off gives the
                            // body (false, true).
                            disposables.add(mActivity.amsApi.updateCustomerNotifyPreference(ApiUtil.getAmsUpdateCustomerNotifyPreferenceRequestBody(isChecked, mSwitchButtonProduct.isChecked))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer { res ->
                                        dismissProgressOverlay(mActivity)
                                        if (res.isSuccessful) {
                                            // Only the coupon preference is written. The product
                                            // preference keeps whatever value was stored before.
                                            UserPrefsUtil.setNotificationCouponEnabled(app, isChecked)
                                            if (isChecked) {
                                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.asn_s4_0))
                                            } else {
                                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.asn_s5_0))
                                            }
                                        } else {
                                            mListening = false
                                            mSwitchButtonCoupon.isChecked = !isChecked
                                            mListening = true
                                            showGeneralErrorOnSnackbar(mRoot)
                                        }
                                        // If the coupon was the last topic turned on and is now
                                        // off, this re-render also turns the master switch off and
                                        // sets the Closed text.
                                        initRender()
                                    }, Consumer<Throwable> {
                                        dismissProgressOverlay(mActivity)
                                        mListening = false
                                        mSwitchButtonCoupon.isChecked = !isChecked
                                        mListening = true
                                        handleNetworkException(mActivity, mRoot)
                                        initRender()
                                    }))
                        } else {
                            mListening = false
                            mSwitchButtonCoupon.isChecked = !isChecked
                            mListening = true
                            showSystemNotificationSettingsDialog(mActivity)
                        }
                    }
                })

        // The product switch handler mirrors the coupon handler with the roles swapped. Its
        // analytics labels call this topic promotion notifications.
        disposables.add(RxCompoundButton.checkedChanges(mSwitchButtonProduct)
                .subscribe { isChecked ->
                    if (mActivity.userIsInteracting && mListening) {
                        if (app.notificationManager.areNotificationsEnabled()) {
                            if (!isProgressOverlayShowing(mActivity)) {
                                showProgressOverlay(mActivity)
                            }

                            if (isChecked) {
                                mActivity.sendGaEvent("App management", "App information", "Notifications settings - Tap to toggle promotion notifications on")
                            } else {
                                mActivity.sendGaEvent("App management", "App information", "Notifications settings - Tap to toggle promotion notifications off")
                            }

                            // The argument order stays coupon first, product second. Here the
                            // coupon value is read live from its switch and the product value is
                            // the new one.
                            disposables.add(mActivity.amsApi.updateCustomerNotifyPreference(ApiUtil.getAmsUpdateCustomerNotifyPreferenceRequestBody(mSwitchButtonCoupon.isChecked, isChecked))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer { res ->
                                        dismissProgressOverlay(mActivity)
                                        if (res.isSuccessful) {
                                            // Only the product preference is written, so the
                                            // stored coupon preference is unchanged by this
                                            // request.
                                            UserPrefsUtil.setNotificationProductEnabled(app, isChecked)
                                            if (isChecked) {
                                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.asn_s6_0))
                                            } else {
                                                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.asn_s7_0))
                                            }
                                        } else {
                                            mListening = false
                                            mSwitchButtonProduct.isChecked = !isChecked
                                            mListening = true
                                            showGeneralErrorOnSnackbar(mRoot)
                                        }
                                        // The re-render can flip the master switch and state text.
                                        // Turning product on while everything is off, for example,
                                        // turns the master switch on.
                                        initRender()
                                    }, Consumer<Throwable> {
                                        dismissProgressOverlay(mActivity)
                                        mListening = false
                                        mSwitchButtonProduct.isChecked = !isChecked
                                        mListening = true
                                        handleNetworkException(mActivity, mRoot)
                                        initRender()
                                    }))
                        } else {
                            mListening = false
                            mSwitchButtonProduct.isChecked = !isChecked
                            mListening = true
                            showSystemNotificationSettingsDialog(mActivity)
                        }
                    }
                })
    }
}
