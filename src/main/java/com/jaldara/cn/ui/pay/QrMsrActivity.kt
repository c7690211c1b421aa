/*
 * Full-screen QR activity that joins its executor, view model and decorator to its lifecycle and
 * runs the passcode watcher's lock on each start. onStart asks willRedirectToPassCode whether to
 * stop early; since that always returns false, start carries on under the lock.
 */
package com.jaldara.cn.ui.pay

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import javax.inject.Inject

class QrMsrActivity: BaseActivity(), PassCodeWatcher {
  @Inject lateinit var amsApiService: AmsApiService
  @Inject lateinit var decorator: QrMsrDecorator
  @Inject lateinit var executor: QrMsrExecutor
  @Inject lateinit var manager: QrManager
  @Inject lateinit var vm: QrMsrViewModel

  override fun lockScreenOnStart(activity: BaseActivity, isFromLauncher: Boolean) {
    super<PassCodeWatcher>.lockScreenOnStart(activity, isFromLauncher)
  }

  // The watcher puts its unlock dialog over the screen rather than redirecting, so the screen goes on under it.
  private fun willRedirectToPassCode(activity: BaseActivity, intent: Intent): Boolean {
    // The single-argument call uses the watcher's default for isFromLauncher.
    lockScreenOnStart(activity)
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableFullScreenBeforeContent() // 设置全屏
    setContentView(R.layout.activity_qr_msr)
    // These observers then receive the activity's lifecycle events, which is what starts and stops
    // the executor's shake detection.
    addLifecycleObservers(executor, vm, decorator)
  }

  override fun onStart() {
    super.onStart()

    if (willRedirectToPassCode(this, intent)) {
      return
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Runs after the back handling, so the exit slides down with no enter animation.
    overridePendingTransition(0, R.anim.slide_out_bottom)
  }
}
