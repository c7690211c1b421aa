/*
 * Bottom sheet base that gives subclasses the application singleton, looked up on first access and
 * then cached by lazy.
 */
package com.jaldara.cn.login.base

import app.core.MainApplication

abstract class BaseBottomSheetDialogFragment : com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment() {

  protected val app: MainApplication by lazy(AppSupplier)

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

}
