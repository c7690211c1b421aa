/*
 * Shows the gift card catalog under a collapsing app bar, using a fragment declared in the
 * activity layout, and marks that fragment as opened from a delivery order. When a screen started
 * with REQUEST_CODE, or with the category screen's code, returns RESULT_OK, the activity passes
 * RESULT_OK to its own caller and finishes.
 */
package com.jaldara.cn.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.alvidex.custom.CollapsingAppbar

class GiftCardCatalogActivity : BaseActivity() {

  /**
   * Lazy because the fragment only exists after setContentView inflates the layout; resolving it
   * earlier makes the cast fail on a null result.
   */
  val mFragment: GiftCardCatalogFragment by lazy {
    supportFragmentManager.findFragmentById(R.id.fragment) as GiftCardCatalogFragment
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gift_card_catalog)
    initAppbar()
    // Must run after setContentView so mFragment resolves to the inflated fragment.
    initFragment()
  }

  private fun initAppbar() {
    (findViewById(R.id.appbar) as CollapsingAppbar).run {
      setTitle(getString(R.string.starbucks_gift_card))
      setNavigationOnClickListener { onBackPressed() }
    }
  }

  private fun initFragment() {
    mFragment.initFromDeliveryOrder(true)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      REQUEST_CODE,
      GiftCardCategoryActivity.REQUEST_CODE -> {
        // Any other result code from these screens leaves this activity open.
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
    const val REQUEST_CODE: Int = 34
    const val KEY_FROM_DELIVERY_ORDER = "from_delivery_order"
  }
}
