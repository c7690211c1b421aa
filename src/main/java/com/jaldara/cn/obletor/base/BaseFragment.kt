/*
 * Base fragment adding the ProgressOverlay interface and lazy access to the application instance.
 */
package com.jaldara.cn.obletor.base

import app.core.MainApplication
import app.progressoverlay.ProgressOverlay

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment(), ProgressOverlay {

  val app by lazy { MainApplication.getInstance() }
}
