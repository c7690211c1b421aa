/*
 * Gives activities here a MainApplication handle, fetched lazily on first use, while keeping the
 * inherited onCreate behaviour.
 */
package com.jaldara.cn.home.revamp.base

import android.os.Bundle
import app.core.MainApplication

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {
    val app: MainApplication by lazy { MainApplication.instance }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
