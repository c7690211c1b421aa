/*
 * Base for delivery background jobs: subclasses call finishJob when done, which logs and
 * broadcasts a fixed completion action.
 */
package com.jaldara.cn.delivery.base

import android.content.Intent
import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseJobIntentService: SafeJobIntentService(), LogSink {
    val app by lazy { MainApplication.getInstance() }

    val disposables = CompositeDisposable()

    fun finishJob() {
        onEvent("[CommonJob]Job completed: $this")

        // Receivers must match this action and include the default category in their filter to get
        // it.
        val intent = Intent().apply {
            action = "COMMON_JOB_COMPLETED_ACTION_FILTER"
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        app.sendBroadcast(intent)
    }
}
