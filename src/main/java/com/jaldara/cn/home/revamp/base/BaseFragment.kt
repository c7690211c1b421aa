/*
 * Fragment base that adds LogSink and a MainApplication handle, fetched lazily on first use.
 */
package com.jaldara.cn.home.revamp.base

import app.core.MainApplication
import app.logging.LogSink

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment(), LogSink {

    val app: MainApplication by lazy { MainApplication.instance }

}
