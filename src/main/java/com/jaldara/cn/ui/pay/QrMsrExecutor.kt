/*
 * Listens for shakes while the QR screen is started and asks the decorator to redraw the live
 * card's QR code. onStart and onStop pair up detector and receiver so neither outlives the started
 * screen.
 */
package com.jaldara.cn.ui.pay

import com.squareup.seismic.ShakeDetector
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.util.AppPrefsUtil

class QrMsrExecutor(private val mActivity: QrMsrActivity) : BaseExecutor(), ShakeDetector.Listener {

  /**
   * Lazy, so the decorator is cast only on first registration; the cast throws if the decorator is
   * not an AccessTokenExpiredHandler.
   */
  private val mAteReceiver: AccessTokenExpiredReceiver by lazy { AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler) }

  override fun onStart() {
    super.onStart()

    mShakeDetector.start(mActivity.sensorManager)

    AppPrefsUtil.setMsrQrCodeCoverWindowEpoch(app)

    registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
  }

  override fun onStop() {
    super.onStop()

    mShakeDetector.stop()

    mActivity.unregisterReceiver(mAteReceiver)
  }

  override fun hearShake() {
    // With no live card the shake is ignored; otherwise detection pauses until refreshQrCode calls
    // back, so repeated shakes cannot stack refreshes.
    mActivity.vm.findLiveCard()?.let { card ->
      mShakeDetector.stop()
      mActivity.decorator.refreshQrCode(card, { mShakeDetector.start(mActivity.sensorManager) })
    }
  }

  private val mShakeDetector: ShakeDetector by lazy { ShakeDetector(this) }

}
