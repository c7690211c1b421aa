/*
 * Shows the feedback and help screen and hands its work to an injected decorator and executor.
 * Both become lifecycle observers once the layout is set. Activity results go straight to the
 * decorator.
 */
package com.jaldara.cn.ui.account

import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.alvidex.custom.CollapsingAppbar

import javax.inject.Inject

class AccountFeedbackHelpActivity: BaseActivity(), PassCodeWatcher {

  @Inject
  lateinit var decorator: AccountFeedbackHelpDecorator
  @Inject
  lateinit var executor: AccountFeedbackHelpExecutor

  @Inject
  lateinit var msrApi: MsrApiService

  @Inject
  lateinit var amsApi: AmsApiService

  companion object {
    /**
     * Request code for the customer feedback flow, compared against requestCode when a result
     * comes back.
     */
    const val REQUEST_CUSTOMER_FEEDBACK = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_feedback_and_help)
    setSupportActionBar(findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)
    // Runs after setContentView, so observers can find the inflated views.
    addLifecycleObservers(executor, decorator)
  }

  override fun onStart() {
    super.onStart()
    lockScreenOnStart(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The decorator receives every request code unfiltered and decides which ones to act on.
    decorator.handleActivityResult(requestCode, resultCode, data)
  }

}
