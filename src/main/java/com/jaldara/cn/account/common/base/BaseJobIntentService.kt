/*
 * Base for background job services: it exposes the app, a CompositeDisposable for subclasses,
 * error forwarding to onFailure2, and a completion broadcast.
 */
package com.jaldara.cn.account.common.base

import android.content.Intent
import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseJobIntentService : SafeJobIntentService(), LogSink {

    val app: MainApplication by lazy{MainApplication.getInstance()}

    val disposables: CompositeDisposable = CompositeDisposable()

    fun handleError(throwable: Throwable?) {
        onFailure2(throwable)
    }

    /**
     * Sent through the application context; receivers must match this exact action string and the
     * default category.
     */
    fun sendCompletionBroadcast(){
        LogSink.d("[CommonJob]Job completed: $this")
        val notifyIntent = Intent().apply {
            action = "COMMON_JOB_COMPLETED_ACTION_FILTER"
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        app.sendBroadcast(notifyIntent)
    }

}
