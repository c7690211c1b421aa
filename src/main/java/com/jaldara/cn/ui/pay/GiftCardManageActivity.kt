/*
 * Hosts the gift card management screen. onCreate inflates the layout and registers the injected
 * view model and decorator as lifecycle observers, and those two objects carry the screen's
 * behavior. They must be injected before onCreate runs, because reading an unset lateinit field
 * throws. onStart runs the passcode lock check each time the screen becomes visible.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class GiftCardManageActivity : BaseActivity(), PassCodeWatcher {

  companion object {
    /**
     * Intent extra key under which the card id is passed to this screen.
     */
    const val INTENT_EXTRA_KEY_CARD_ID = "card_id"
  }

  @Inject @field:Named("AmsApiRetrofit")
  lateinit var amsApiRetrofit: Retrofit

  @Inject
  lateinit var amsApiService: AmsApiService

  @Inject
  lateinit var decorator: GiftCardManageDecorator

  @Inject
  lateinit var vm: GiftCardManageViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gift_card_manage)
    addLifecycleObservers(vm, decorator)
  }

  override fun onStart() {
    super.onStart()
    lockScreenOnStart(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
