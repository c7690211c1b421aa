/*
 * Hosts the gift card screen as a tab pager and registers the injected view model, executor and
 * decorator for lifecycle events. Both the launch intent and any later intent fill cardId,
 * parentGotoCode and showSrKitCardBound from extras, and then the intent is passed to the
 * decorator. The bound dialog and its analytics event appear only from onCreate.
 */
package com.jaldara.cn.ui.pay

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType
import kotlinx.android.synthetic.main.activity_gift_card.*
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class GiftCardActivity : BaseActivity(), PassCodeWatcher, ExitWatcher, GaProvider {

  /**
   * Tab targets sent in the parent goto extra. CATALOG (0) is the default when the extra is
   * absent.
   */
  enum class GOTO(val code: Int) {
    CATALOG(0),
    CARDS(1)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gift_card)
    addLifecycleObservers(vm, executor, decorator)

    viewpager.adapter = mAdapter
    tab_layout.setupWithViewPager(viewpager)
    decorator.initCatalogsTab()

    intent?.let {
      cardId = intent.getStringExtra("child_card_id")
    }

    // Null only when there is no intent. A missing extra yields 0, which is CATALOG.
    parentGotoCode = getIntent()?.getIntExtra(INTENT_EXTRA_KEY_PARENT_GOTO_CODE, GOTO.CATALOG.code)
    showSrKitCardBound = getIntent()?.getBooleanExtra(INTENT_EXTRA_KEY_SHOW_GIFT_CARD_BOUND, false) ?: false

    d("card id ${cardId}")
    d("parentGotoCode ${parentGotoCode}")

    decorator.onNewIntent(intent)

    // Runs only on first creation. onNewIntent updates the flag but never shows this dialog.
    if (showSrKitCardBound) {
      sendGaEvent("MSR", "Quick upgrade", "Srkit binding success")
      MsrDialogManager.showDialog(MsrRightsDialogType.GIFT_CARD_BOUND, supportFragmentManager)
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    cardId = intent?.getStringExtra("child_card_id")
    parentGotoCode = intent?.getIntExtra(INTENT_EXTRA_KEY_PARENT_GOTO_CODE, GOTO.CATALOG.code)
    // A later intent without the extra resets the flag to false.
    showSrKitCardBound = intent?.getBooleanExtra(INTENT_EXTRA_KEY_SHOW_GIFT_CARD_BOUND, false) ?: false

    d("card id ${cardId}")
    d("parentGotoCode ${parentGotoCode}")

    decorator.onNewIntent(intent)
  }

  override fun onStart() {
    super.onStart()
    lockScreenOnStart(this)
  }

  override fun onBackPressed() {
    // On the second page, back slides to the first page. On the first page, the exit check
    // decides.
    if (viewpager.currentItem == 1) {
      viewpager.setCurrentItem(0, true)
    } else {
      doubleCheckOnBackPressed(this)
    }
  }

  public override fun onStop() {
    super.onStop()
    System.gc()
  }

  /**
   * Skips the base call, so no view or fragment state is written to the bundle.
   */
  override fun onSaveInstanceState(outState: Bundle) = Unit

  var cardId: String? = null
  var parentGotoCode : Int? = null
  var showSrKitCardBound: Boolean = false

  @Inject
  lateinit var vm: GiftCardViewModel
  @Inject
  lateinit var executor: GiftCardExecutor
  @Inject
  lateinit var decorator: GiftCardDecorator

  @Inject
  lateinit var amsApiService: AmsApiService
  @Inject
  @field:Named("AmsApiRetrofit")
  lateinit var amsApiRetrofit: Retrofit
  @Inject
  lateinit var msrApiService: MsrApiService

  /**
   * Built on first access in onCreate, after injection, because it needs the activity and its
   * fragment manager.
   */
  val mAdapter by lazy {
    GiftCardTabsPagerAdapter(this, supportFragmentManager)
  }

  companion object {
    const val INTENT_EXTRA_KEY_IS_FROM_NOTIFICATION = "is_from_notification"
    const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
    const val INTENT_EXTRA_KEY_SHOW_GIFT_CARD_BOUND = "gift_card_bound"
  }
}
