package com.jaldara.cn.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.ui.delivery.DeliveryOnBoardDialog
import android.graphics.PointF
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Holds a screen's views and what they show; it follows the lifecycle of the activity or
 * fragment it is added to (addLifecycleObservers).
 */
abstract class BaseDecorator : LifecycleObserver, LoggingProvider, GaProvider {

    val app by lazy { MobileApp.instance() }

    // Callers of a later shape ask for the application as a function.
    @JvmName("currentApp")
    fun getApp() = app

    val disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    abstract fun onCreate()

    open fun onNewIntent(intent: Intent?) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        disposables.dispose()
    }

    fun showMessageOnSnackbar(view: View?, msg: String) {
        view?.let { root ->
            val snackBar = Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
            snackBar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
            snackBar.show()
        }
    }

    @JvmName("showMessageOnSnackbarOf")
    fun View.showMessageOnSnackbar(msg: String) {
        showMessageOnSnackbar(this, msg)
    }

    /**
     * The outcome of a share or a check-in on a ShareSDK platform, in the program's words for
     * WeChat, Moments and Weibo (another platform shows nothing).
     */
    fun showSharingCancelMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.cancelled_sharing_on_wechat, R.string.cancelled_sharing_on_wechat_moments, R.string.cancelled_sharing_on_weibo)

    fun showSharingCompleteMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.completed_sharing_on_wechat, R.string.completed_sharing_on_wechat_moments, R.string.completed_sharing_on_weibo)

    fun showSharingErrorMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.failed_sharing_on_wechat, R.string.failed_sharing_on_wechat_moments, R.string.failed_sharing_on_weibo)

    fun showCheckInCancelMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.pickup_cancelled_checkin_on_wechat, R.string.pickup_cancelled_checkin_on_wechat_moments, R.string.pickup_cancelled_checkin_on_weibo)

    fun showCheckInCompleteMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.pickup_completed_checkin_on_wechat, R.string.pickup_completed_checkin_on_wechat_moments, R.string.pickup_completed_checkin_on_weibo)

    fun showCheckInErrorMessageOnSnackbar(view: View?, platform: Platform, action: Int) =
        showPlatformMessage(view, platform, R.string.pickup_failed_checkin_on_wechat, R.string.pickup_failed_checkin_on_wechat_moments, R.string.pickup_failed_checkin_on_weibo)

    private fun showPlatformMessage(view: View?, platform: Platform, wechat: Int, moments: Int, weibo: Int) {
        val msg = when (platform.name) {
            Wechat.NAME -> wechat
            WechatMoments.NAME -> moments
            SinaWeibo.NAME -> weibo
            else -> return
        }
        showMessageOnSnackbar(view, app.getString(msg))
    }

    fun hideSoftKeyboard(activity: BaseActivity) {
        activity.hideSoftKeyboard()
    }

    /**
     * A dialog asking the member to choose: its title and text, the primary option (the safe one)
     * and the secondary, each with what it does.
     */
    fun showAlertModal(activity: BaseActivity, titleRes: Int, detailRes: Int, primaryOptionRes: Int, secondaryOptionRes: Int,
                       primaryCallBack: () -> Unit = {}, secondaryCallBack: () -> Unit = {}) {
        UiUtil.getMdBuilder(activity)
            .title(activity.getString(titleRes))
            .content(activity.getString(detailRes))
            .positiveText(activity.getString(primaryOptionRes))
            .negativeText(activity.getString(secondaryOptionRes))
            .onPositive { _, _ -> primaryCallBack() }
            .onNegative { _, _ -> secondaryCallBack() }
            .show()
    }

    /** The general error message on a snackbar, as a member and as an extension of the root view. */
    fun showGeneralErrorOnSnackbar(view: View?) {
        showMessageOnSnackbar(view, app.getString(R.string.err_general))
    }

    @JvmName("showGeneralErrorOnSnackbarOf")
    fun View.showGeneralErrorOnSnackbar() {
        showGeneralErrorOnSnackbar(this)
    }

    /**
     * The dot on the bottom navigation's item at [index] (the pay item unless told) that marks
     * something unread; BaseActivity.hasBadgeOnMenuItem finds it by its id.
     */
    fun addBadgeToPayMenuItem(btmNav: BottomNavigationView, context: Context, index: Int = 1) {
        val itemView = menuItemView(btmNav, index)
        if (itemView.findViewById<View>(R.id.frame_badget) != null) return
        val size = UiUtil.dpToPx(8)
        itemView.addView(FrameLayout(context).apply {
            id = R.id.frame_badget
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            }
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                leftMargin = UiUtil.dpToPx(12)
                topMargin = UiUtil.dpToPx(6)
            }
        })
    }

    fun removeBadgeFromPayMenuItem(btmNav: BottomNavigationView, index: Int = 1) {
        val itemView = menuItemView(btmNav, index)
        itemView.findViewById<View>(R.id.frame_badget)?.let { itemView.removeView(it) }
    }

    private fun menuItemView(btmNav: BottomNavigationView, index: Int): BottomNavigationItemView =
        (btmNav.getChildAt(0) as BottomNavigationMenuView).getChildAt(index) as BottomNavigationItemView

    /** The SMS code's resend link of [activity]: clickable or not (BaseActivity.switchSmsClickable). */
    fun switchSmsClickable(activity: BaseActivity, clickable: TextView, enable: Boolean) {
        activity.switchSmsClickable(clickable, enable)
    }

    /**
     * The countdown before a new SMS code can be asked for: each of [timer]'s ticks, its error and
     * its end; without a timer, one tick a second for 60 seconds.
     */
    fun startSmsTimer(timer: Observable<Long>, onCount: (Long) -> Unit, onError: (Throwable) -> Unit, onFinish: () -> Unit) {
        disposables.add(timer.subscribe({ onCount(it) }, { onError(it) }, { onFinish() }))
    }

    fun startSmsTimer(onCount: (Long) -> Unit, onError: (Throwable) -> Unit, onFinish: () -> Unit) {
        startSmsTimer(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()),
            onCount, onError, onFinish)
    }

    /**
     * The delivery on-boarding, once (the prefs remember it): the screen dimmed but for a circle
     * around the bottom navigation's delivery item, with its hint; [onShow] and [onDismiss] run
     * around it.
     */
    fun showDeliveryOnBoardDialog(activity: BaseActivity, btmNav: BottomNavigationView, root: View,
                                  onShow: () -> Unit = {}, onDismiss: () -> Unit = {}) {
        val item = btmNav.findViewById<View>(R.id.action_delivery) ?: return
        val location = IntArray(2).also { item.getLocationOnScreen(it) }
        val center = PointF(location[0] + item.width / 2f, location[1] + item.height / 2f)
        DeliveryOnBoardDialog(activity, center, item.height / 2f).apply {
            setOnShowListener { onShow() }
            setOnDismissListener { onDismiss() }
        }.show()
        AppPrefsUtil.setDeliveryOnBoardShowed(app)
    }

    /** Tells that the gift card cannot be used (it cannot be made the default or paid with). */
    fun showGiftCardUnavailableDialog(activity: BaseActivity) {
        UiUtil.getMdBuilder(activity)
            .title(activity.getString(R.string.error))
            .content(activity.getString(R.string.err_svc_unavailable))
            .positiveText(activity.getString(R.string.OK))
            .show()
    }

    /** Tells that delivery does not serve the city the member is in now (Earth.needShowDeliveryOutOfCityPopup). */
    fun showDeliveryOutOfCityPopup(activity: BaseActivity) {
        UiUtil.getMdBuilder(activity)
            .title(activity.getString(R.string.delivery_state_out_of_range_im_sorry))
            .content(activity.getString(R.string.delivery_state_out_of_range_we_are))
            .positiveText(activity.getString(R.string.OK))
            .show()
    }

    /** The screen's sign-out dialog of an expired session (BaseActivity shows it once). */
    fun showAccessTokenExpiredDialog(activity: BaseActivity) {
        activity.showAccessTokenExpiredDialog()
    }

    /**
     * Shows the network-unavailable dialog, once: a second call while it shows does nothing.
     */
    fun handleNetworkException(activity: BaseActivity, view: View?) {
        activity.handleNetworkException(view)
    }
}
