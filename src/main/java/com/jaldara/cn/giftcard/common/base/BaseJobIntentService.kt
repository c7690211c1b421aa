/*
 * Base for background job services: gives subclasses the application singleton, a shared
 * CompositeDisposable, and notifyJobCompleted, which logs the job and broadcasts a completion
 * action.
 */
package com.jaldara.cn.giftcard.common.base

import android.content.Intent
import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseJobIntentService: SafeJobIntentService(), LogSink {
    val app: MainApplication by lazy {
        MainApplication.getInstance()
    }
    val disposables = io.reactivex.disposables.CompositeDisposable()
    fun notifyJobCompleted() {
        onEvent("[CommonJob]Job completed: $this")
        val intent = Intent()
        // Receivers pick this up by filtering on this action string with the default category.
        intent.action = "COMMON_JOB_COMPLETED_ACTION_FILTER"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        app.sendBroadcast(intent)
    }
}
