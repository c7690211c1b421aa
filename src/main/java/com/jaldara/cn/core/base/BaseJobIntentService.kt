package com.jaldara.cn.core.base

import androidx.core.app.SafeJobIntentService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import io.reactivex.disposables.CompositeDisposable

/** The older app's job services: its application, and the work they keep until it ends. */
abstract class BaseJobIntentService : SafeJobIntentService(), LoggingProvider {
    val app by lazy { MobileApp.instance() }

    val disposables = CompositeDisposable()
}
