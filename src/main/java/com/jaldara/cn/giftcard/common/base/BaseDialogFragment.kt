/*
 * Dialog fragment base that adds lazy access to the application singleton.
 */
package com.jaldara.cn.giftcard.common.base

import app.core.MainApplication

abstract class BaseDialogFragment: com.jaldara.cn.baselib.base.BaseDialogFragment() {

    val app: MainApplication by lazy { MainApplication.instance }
}
