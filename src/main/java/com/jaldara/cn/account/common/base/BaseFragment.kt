package com.jaldara.cn.account.common.base

import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseFragment

abstract class BaseFragment : BaseFragment() {

    /**
     * Looked up on first access, so fragment construction never touches MainApplication.
     */
    val app: MainApplication by lazy { MainApplication.getInstance() }

}
