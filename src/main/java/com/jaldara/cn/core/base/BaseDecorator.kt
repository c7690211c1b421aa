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
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.ui.NetworkUnavailableDialogFragment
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

    /** The general error message on a snackbar, as a member and as an extension of the root view. */
    fun showGeneralErrorOnSnackbar(view: View?) {
        showMessageOnSnackbar(view, app.getString(R.string.err_general))
    }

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

    /** The screen's sign-out dialog of an expired session (BaseActivity shows it once). */
    fun showAccessTokenExpiredDialog(activity: BaseActivity) {
        activity.showAccessTokenExpiredDialog()
    }

    /**
     * Shows the network-unavailable dialog, once: a second call while it shows does nothing.
     */
    fun handleNetworkException(activity: BaseActivity, view: View?) {
        if (activity.supportFragmentManager.findFragmentByTag(NetworkUnavailableDialogFragment.TAG) != null) {
            return
        }
        try {
            NetworkUnavailableDialogFragment.newInstance().show(activity.supportFragmentManager, NetworkUnavailableDialogFragment.TAG)
        } catch (ex: Exception) {
            e(ex)
        }
    }
}
