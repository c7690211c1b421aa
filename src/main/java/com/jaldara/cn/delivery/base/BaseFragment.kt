/*
 * Base for delivery fragments; its lazy application instance is private to this class.
 */
package com.jaldara.cn.delivery.base

import app.core.MainApplication

abstract class BaseFragment: com.jaldara.cn.baselib.base.BaseFragment() {
    private val app by lazy { MainApplication.getInstance() }
}
