/*
 * Activities extending this class get the application instance, fetched lazily on first use.
 */
package com.jaldara.cn.account.invoice.base

import app.core.MainApplication

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {

    val mainApplication by lazy { MainApplication.getInstance() }
}
