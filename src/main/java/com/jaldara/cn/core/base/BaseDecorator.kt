package com.jaldara.cn.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.ui.NetworkUnavailableDialogFragment
import io.reactivex.disposables.CompositeDisposable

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
