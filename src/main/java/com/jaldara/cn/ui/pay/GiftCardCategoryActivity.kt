/*
 * Category screen that registers its view model and decorator as lifecycle observers and reads the
 * delivery-order flag from its launching intent. A RESULT_OK from a screen it started with
 * REQUEST_CODE is forwarded to its caller before it finishes, and the catalog activity handles
 * that code too.
 */
package com.jaldara.cn.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class GiftCardCategoryActivity : BaseActivity() {
  @Inject lateinit var decorator: GiftCardCategoryDecorator
  @Inject lateinit var vm: GiftCardCategoryViewModel

  var fromDeliveryOrder = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gift_card_category)
    addLifecycleObservers(vm, decorator)
    // Falls back to false when the launching intent carries no such extra.
    fromDeliveryOrder = intent.getBooleanExtra(GiftCardCatalogActivity.KEY_FROM_DELIVERY_ORDER, false)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Only a RESULT_OK closes this screen; other results keep it showing.
      REQUEST_CODE -> {
        if (resultCode == Activity.RESULT_OK) {
          setResult(Activity.RESULT_OK)
          finish()
        }
      }
      else -> {
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  companion object {
    const val REQUEST_CODE = 35
    const val INTENT_EXTRA_KEY_TITLE_ZH = "title_zh"
    const val INTENT_EXTRA_KEY_TITLE_EN = "title_en"
  }
}
