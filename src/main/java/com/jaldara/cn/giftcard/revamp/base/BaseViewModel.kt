/*
 * Base gift-card ViewModel that also acts as a lifecycle observer and log sink, with the
 * application fetched on first use.
 */
package com.jaldara.cn.giftcard.revamp.base

import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import androidx.lifecycle.LifecycleObserver

abstract class BaseViewModel: ViewModel(), LifecycleObserver, LogSink {

    val app by lazy { MainApplication.getInstance() }
}
