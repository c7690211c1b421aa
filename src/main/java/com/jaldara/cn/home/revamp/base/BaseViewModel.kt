package com.jaldara.cn.home.revamp.base

import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import j.q.w_2

abstract class BaseViewModel : ViewModel(), w_2, LogSink {

    val app: MainApplication by lazy { MainApplication.instance() }

    val onClearedDisposables: y.a.u.a by lazy { y.a.u.a() }

    public override fun onCleared() {
        super.onCleared()
        // Forces the lazy, creating the container even if nothing used it.
        onClearedDisposables.f()
    }

}
