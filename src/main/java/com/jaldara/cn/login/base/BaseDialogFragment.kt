/*
 * Dialog fragment base giving subclasses the application singleton, resolved lazily on first
 * access and cached afterwards.
 */
package com.jaldara.cn.login.base

import app.core.MainApplication

abstract class BaseDialogFragment : com.jaldara.cn.baselib.base.BaseDialogFragment() {

  protected val app: MainApplication by lazy(AppSupplier)

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

}
