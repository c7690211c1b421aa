package com.jaldara.cn.giftcard.revamp.base

import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import j.q.w_2

abstract class BaseViewModel: ViewModel(), w_2, LogSink {

    /**
     * Lazy, so subclasses get the context on first use, not at construction.
     */
    val app by lazy { MainApplication.requireAppContext() }
}
