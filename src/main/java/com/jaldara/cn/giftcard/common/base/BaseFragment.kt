/*
 * Fragment base that adds lazy access to the application singleton.
 */
package com.jaldara.cn.giftcard.common.base

import app.core.MainApplication

abstract class BaseFragment: com.jaldara.cn.baselib.base.BaseFragment() {

    val app: MainApplication
            by lazy { MainApplication.instance }
}
