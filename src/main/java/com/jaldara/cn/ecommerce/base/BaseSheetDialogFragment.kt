/*
 * Abstract dialog base that extends the shared dialog class and lazily fetches the application.
 */
package com.jaldara.cn.ecommerce.base

import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseDialogFragment

abstract class BaseSheetDialogFragment : BaseDialogFragment() {

    private val appLazy = lazy { MainApplication.getInstance() }

}
