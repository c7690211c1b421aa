package com.jaldara.cn.account.common.base

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.MainApplication
import app.logging.LogSink
import app.network.http.HttpSecurityException
import core.mobile.app.ui.view.applyStyle
import app.share.Platform2
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.account.R
import com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.reactivex.Observable

abstract class BaseDecorator : LogSink, LifecycleObserver {
    val appLazy = lazy { MainApplication.instance }
    val app: MainApplication
        get() = appLazy.value

    val disposables = io.reactivex.disposables.CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    abstract fun onCreate()

    open fun onIntentReceived(intent: Intent?) {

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

    fun subscribeCountdown(
        timer: Observable<Long>,
        onCount: (count : Long) -> Unit,
        onError: (err: Throwable) -> Unit,
        onFinish: () -> Unit
    ) {
        disposables.add(timer.subscribe({
            onCount.invoke(it)
        }, {
            onError.invoke(it)
        }, {
            onFinish.invoke()
        }))
    }

    fun showCancelledShareMessage(view: View?,platform: Platform2, errCode: Int) {
        view?.context?.let { ctx ->
            when(platform.platformName){
                "weibo"->{
                    showSnackbar(view,ctx.getString(R.string.cancelled_sharing_on_weibo))
                }
                "wechat" ->{
                    showSnackbar(view, ctx.getString(R.string.cancelled_sharing_on_wechat))
                }
                "moment" ->{
                    showSnackbar(view, ctx.getString(R.string.cancelled_sharing_on_wechat_moments))
                }
            }
        }
    }

    fun showCompletedShareMessage(view: View?, platform: Platform2, errCode: Int) {
        view?.context?.let { ctx ->
            when(platform.platformName){
                "weibo"->{
                    showSnackbar(view,ctx.getString(R.string.completed_sharing_on_weibo))
                }
                "wechat" ->{
                    showSnackbar(view, ctx.getString(R.string.completed_sharing_on_wechat))
                }
                "moment" ->{
                    showSnackbar(view, ctx.getString(R.string.completed_sharing_on_wechat_moments))
                }
            }
        }
    }

    fun showFailedShareMessage(view: View?, platform: Platform2, errCode: Int) {
        view?.context?.let { ctx ->
            when(platform.platformName){
                "weibo"->{
                    showSnackbar(view,ctx.getString(R.string.failed_sharing_on_weibo))
                }
                "wechat" ->{
                    showSnackbar(view, ctx.getString(R.string.failed_sharing_on_wechat))
                }
                "moment" ->{
                    showSnackbar(view, ctx.getString(R.string.failed_sharing_on_wechat_moments))
                }
            }
        }
    }

    fun showSnackbar(view: View?, msg: String) {
        view?.let { root ->
            val snackBar = Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
            applyStyle(snackBar)

            val snackTextView: TextView = snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)
            snackTextView.maxLines = 5
            snackBar.show()
        }
    }

    fun showGeneralErrorSnackbar(view: View?) {
        view?.context?.let { ctx ->
            view.let { root ->
                val message = ctx.getString(R.string.err_general)
                val snackBar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                applyStyle(snackBar)

                val snackTextView: TextView = snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)
                snackTextView.maxLines = 5
                snackBar.show()
            }
        }
    }

    /**
     * Enables or disables a clickable text view and colours it accordingly
     */
    open fun setClickableStyle(activity: BaseActivity, clickable: TextView, enable: Boolean) {
        if (enable) {
            clickable.isClickable = true
            clickable.setTextColor(ContextCompat.getColor(activity, R.color.appres_starbucks_app_green))
        } else {
            clickable.isClickable = false
            clickable.setTextColor(ContextCompat.getColor(activity, R.color.alter_green_disabled))
        }
    }

    fun handleNetworkException(activity: BaseActivity, view: View?, throwable: Throwable? = null) {
        // only display one instance of dialog
        if ((activity.supportFragmentManager.findFragmentByTag("TAG_NETWORK_UNAVAILABLE")
                    as? NetworkUnavailableDialogFragment) != null) {
            return
        }

        try {
            val dialog = if (throwable is HttpSecurityException) {
                NetworkUnavailableDialogFragment.DialogFactory.newInstance("", throwable.message)
            } else {
                NetworkUnavailableDialogFragment.DialogFactory.newInstance()
            }
            dialog.show(activity.supportFragmentManager, "TAG_NETWORK_UNAVAILABLE")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
