/*
 * Base dialog fragment giving only subclasses lazy access to the application instance.
 */
package com.jaldara.cn.obletor.base

import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseDialogFragment

abstract class BaseSheetDialogFragment : BaseDialogFragment() {

  protected val app by lazy { MainApplication.getInstance() }
}
