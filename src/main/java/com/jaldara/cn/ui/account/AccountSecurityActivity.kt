/*
 * Shows the account security screen with a collapsing app bar. Only the decorator is registered as
 * a lifecycle observer. Activity results are forwarded to it as well.
 */
package com.jaldara.cn.ui.account

import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.alvidex.custom.CollapsingAppbar

import javax.inject.Inject

class AccountSecurityActivity : BaseActivity(), PassCodeWatcher {

  companion object {
    /**
     * Key string under which a had-password value travels between components.
     */
    const val KEY_HAD_PASSWORD = "KEY_HAD_PASSWORD"
    const val REQUEST_CUSTOMER_FEEDBACK = 0
  }

  @Inject
  lateinit var decorator: AccountSecurityDecorator

  @Inject
  lateinit var executor: AccountSecurityExecutor
  @Inject
  lateinit var msrApiService: MsrApiService

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_account_security)
    setSupportActionBar(findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)
    // The injected executor is not passed here, so its lifecycle callbacks are not tied to this
    // activity.
    addLifecycleObservers(decorator)
  }

  override fun onStart() {
    super.onStart()
    lockScreenOnStart(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Forwards all three arguments unchanged.
    decorator.onActivityResult(requestCode, resultCode, data)
  }

}
