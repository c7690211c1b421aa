/*
 * Shows the gift card purchase screen. Lifecycle events go to the injected decorator and view
 * model, and both must be injected before onCreate registers them.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject

class BuyGiftCardActivity : BaseActivity() {

  @Inject
  lateinit var decorator: BuyGiftCardDecorator
  @Inject
  lateinit var vm: BuyGiftCardViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_buy_giftcard)
    addLifecycleObservers(decorator, vm)
  }

  companion object {
    const val INTENT_EXTRA_KEY_TOKEN = "token"
  }
}
