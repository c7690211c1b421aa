/*
 * Opens security-related screens: each method starts one activity from the BaseActivity it is
 * given, using an explicit intent with no extras.
 */
package com.jaldara.cn.account.ui.setting

import android.content.Intent
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.base.BaseExecutor
import com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeActivity
import com.jaldara.cn.account.ui.setting.permission.PermissionSettingsActivity

class AccountSecurityExecutor : BaseExecutor() {

  /**
   * The caller stays open beneath the started screen, and no result is requested.
   */
  fun openPaymentPassCode(activity: BaseActivity) {
    activity.startActivity(Intent(activity, PaymentPassCodeActivity::class.java))
  }

  fun openPermissionSettings(activity: BaseActivity) {
    activity.startActivity(Intent(activity, PermissionSettingsActivity::class.java))
  }
}
