/*
 * Product customization screen for an inexpensive child product in pickup, which only swaps in its
 * own view model. Its Launcher puts the activity id and product id on the intent and stores the
 * customization arguments in PageCache under the same page key that the group-order screen uses.
 * It then starts the screen through startForResultFromActivity with null as the second argument,
 * handing over the callback, whose default ignores both values.
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.util2.startForResultFromActivity
import cart.customization.model.CustomizationArguments
import app.cache.PageCache
import com.jaldara.cn.mop.product.vm.PickupInexpensiveChildProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupInexpensiveChildProductCustomizationActivity :
    Hilt_PickupInexpensiveChildProductCustomizationActivity() {

  override val viewModel: PickupInexpensiveChildProductCustomizationViewModel by viewModels()

  companion object Launcher {

    fun start(activity: FragmentActivity,
              activityId: String,
              productId: String? = null,
              customizationArguments: CustomizationArguments? = null,
              callback: (Boolean, Intent?) -> Unit = { _, _ -> }) {
      val intent =
          Intent(activity, PickupInexpensiveChildProductCustomizationActivity::class.java)
      intent.putExtra("key_activity_id", activityId)
      intent.putExtra("key_product_id", productId)
      PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
      activity.startForResultFromActivity(intent, null, callback)
    }

  }
}
