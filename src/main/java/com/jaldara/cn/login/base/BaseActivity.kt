/*
 * Activity base that lazily resolves the application singleton and, each time the activity starts,
 * lets the launch dialog manager decide whether to show its dialog.
 */
package com.jaldara.cn.login.base

import app.core.MainApplication
import giftcard.show.LaunchDialogManager

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {

  val app: MainApplication by lazy(AppSupplier)

  /**
   * Must be assigned before onStart runs, or the lateinit read throws.
   */
  lateinit var launchDialogManager: LaunchDialogManager

  override fun onStart() {
    super.onStart()
    launchDialogManager.showDialogIfNeeded()
  }

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }
}
