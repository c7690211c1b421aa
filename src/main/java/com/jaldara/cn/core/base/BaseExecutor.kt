package com.jaldara.cn.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UserPrefsUtil

/**
 * Works beside a screen's decorator: holds the screen's data work, with the App, the lifecycle
 * events of the owner it is added to (addObserver), the job starters and logging.
 */
abstract class BaseExecutor : LifecycleObserver, LoggingProvider, NavigationProvider, JobProvider {

    val app by lazy { MobileApp.instance() }

    /** Stores the member's session token (UserPrefsUtil.setAccessToken). */
    fun setAccessToken(token: String?) = UserPrefsUtil.setAccessToken(app, token)

    /** The screen's local receiver for the action (BaseActivity.registerReceiver). */
    fun registerReceiver(activity: BaseActivity, receiver: BroadcastReceiver, filter: String) =
        activity.registerReceiver(receiver, filter)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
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
    }

    /** The screen's back press, handed on by screens whose executor leads it elsewhere. */
    open fun onBackPressed() {
    }
}
