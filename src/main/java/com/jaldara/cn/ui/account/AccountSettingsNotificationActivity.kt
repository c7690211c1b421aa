package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class AccountSettingsNotificationActivity: BaseActivity() {
  @Inject lateinit var amsApi: AmsApiService
  @Inject lateinit var decorator: AccountSettingsNotificationDecorator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_account_settings_notification)
    // The decorator is registered only after the layout is set, so it observes this activity's
    // lifecycle from here on.
    addLifecycleObservers(decorator)
  }
}
