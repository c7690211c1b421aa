/*
 * Extends the library dialog fragment with a lazily resolved MainApplication reference, app.
 */
package com.jaldara.cn.account.common.base

import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseDialogFragment

abstract class BaseDialogFragment : BaseDialogFragment() {

    val app: MainApplication by lazy{MainApplication.getInstance()}
}
