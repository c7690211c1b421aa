/*
 * Adds a lazily fetched app handle to the shared activity base; onCreate only delegates to super.
 */
package com.jaldara.cn.home.base

import android.os.Bundle
import app.core.MainApplication

abstract class BaseActivity: com.jaldara.cn.baselib.base.BaseActivity(){

    val app by lazy {
        MainApplication.getInstance()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
