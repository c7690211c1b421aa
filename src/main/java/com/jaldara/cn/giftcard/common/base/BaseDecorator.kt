/*
 * Base for helpers that follow an activity or fragment lifecycle and share dialogs and snackbars
 * for network and service errors. The annotated hooks run only after the decorator is added as an
 * observer to a Lifecycle; subclasses must supply onCreate and may override the rest. Rx
 * subscriptions gathered in disposables are cleared when ON_DESTROY arrives.
 */
package com.jaldara.cn.giftcard.common.base

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink
import app.ui.applyMargins
import app.share2.DialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment
import com.jaldara.cn.giftcard.R

abstract class BaseDecorator: LogSink, LifecycleObserver {
    private val application: MainApplication by lazy { MainApplication.instance }

    val disposables = io.reactivex.disposables.CompositeDisposable()
    fun getApp() = application


    fun showNetworkUnavailableDialog(activity: BaseActivity, view: View) {
        val findVisibleDialog = activity.supportFragmentManager.findFragmentByTag("TAG_NETWORK_UNAVAILABLE")

        // Shows the dialog only when no NetworkUnavailableDialogFragment is already registered
        // under the tag, so repeated failures do not stack dialogs.
        if (findVisibleDialog !is NetworkUnavailableDialogFragment) {
            // show is wrapped because committing a fragment after the activity has saved its state
            // throws; the failure is only printed.
            try {
                NetworkUnavailableDialogFragment.newInstance().show(activity.supportFragmentManager, "TAG_NETWORK_UNAVAILABLE")
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showServiceErrorDialog(activity: Context) {
        val dialog = DialogBuilder(activity)
        dialog.setTitleAndIcon(activity.getString(R.string.error))
        dialog.setMessage(activity.getString(R.string.err_svc_unavailable))
        // Both buttons get empty handlers, so neither runs any action of its own.
        dialog.setFirstButton(activity.getText(R.string.dialog_ok)) { }
        dialog.setSecondButton(activity.getText(R.string.cancle_button)) { }
        dialog.show()
    }

    fun showSnackbar(view: View?, msg: String) {
        // A null view means no snackbar is shown.
        view?.let {
            val snackbar = Snackbar.make(it, msg, Snackbar.LENGTH_LONG)
            snackbar.applyMargins()
            // Raises the message line limit to five so longer texts wrap instead of being cut
            // short.
            val tv = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)
            (tv as TextView).maxLines = 5
            snackbar.show()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    abstract fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    /**
     * Subclasses that override this should call super, or disposables.clear() is skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        disposables.clear()
    }
}
