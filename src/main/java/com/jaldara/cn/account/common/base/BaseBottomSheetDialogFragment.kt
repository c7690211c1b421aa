package com.jaldara.cn.account.common.base

import app.core.MainApplication

abstract class BaseBottomSheetDialogFragment : com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment() {
    val appLazy = lazy { MainApplication.instance }
    val app: MainApplication
        get() = appLazy.value
}
