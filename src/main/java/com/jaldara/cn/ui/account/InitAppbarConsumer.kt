/*
 * Shows a quit-registration dialog whose buttons are handled by InitAppbarNegativeCallback and
 * InitAppbarPositiveCallback, then reports the popup as a screen to analytics.
 */
package com.jaldara.cn.ui.account

import android.content.Context
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

class InitAppbarConsumer(val decorator: SignUpRegisterDecorator) : Consumer<Unit> {

  override fun accept(init: Unit) {
    // Each callback gets this consumer so it can reach the shared decorator.
    UiUtil.getMdBuilder(decorator.mActivity as Context)
      .title(decorator.mActivity.getString(R.string.sur_exit_dialog_title))
      .content(decorator.mActivity.getString(R.string.sur_exit_dialog_content))
      .positiveText(decorator.mActivity.getString(R.string.sur_exit_dialog_exit))
      .negativeText(decorator.mActivity.getString(R.string.sur_exit_dialog_continue))
      .onNegative(InitAppbarNegativeCallback(this))
      .onPositive(InitAppbarPositiveCallback(this))
      .build().show()

    // The screen name is sent right after show(), without waiting for a button press.
    decorator.run {
      sendGaScreenName("Quit registration popup")
    }
  }
}
