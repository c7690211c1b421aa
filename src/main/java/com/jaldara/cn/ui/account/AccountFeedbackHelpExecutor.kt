/*
 * Keeps the help screen's decorator subscribed to token-expiry broadcasts while the screen is
 * started.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class AccountFeedbackHelpExecutor(private val mActivity: AccountFeedbackHelpActivity) : BaseExecutor(), NavigationProvider {

  private val mAteReceiver: AccessTokenExpiredReceiver by lazy { AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler) }

  override fun onStart() {
    super.onStart()
    registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
  }

  override fun onStop() {
    super.onStop()
    // Runs after super.onStop, the reverse of the order in AccountExecutor.
    mActivity.unregisterReceiver(mAteReceiver)
  }

}
