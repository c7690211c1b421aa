/*
 * Fragment base exposing the application singleton, resolved on first access and then reused.
 */
package com.jaldara.cn.login.base

import app.core.MainApplication

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment() {

  val app: MainApplication by lazy(AppSupplier)

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

}
