package com.jaldara.cn.home.base

import app.core.MainApplication

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment() {

    /**
     * Created on first access, so the application instance is fetched only when used.
     */
    val app by lazy {
        MainApplication.getInstance()
    }

}
