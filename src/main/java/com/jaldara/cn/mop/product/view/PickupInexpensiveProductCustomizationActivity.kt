/*
 * Opens the pickup customization screen for one product and reports its outcome back to the
 * caller. The product id travels as an intent extra. The customization arguments are stored in the
 * shared page cache under "customization_page" before launch. The screen's view model is obtained
 * through viewModels().
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.cache.PageCache
import app.util2.startForResultFromActivity
import cart.customization.model.CustomizationArguments
import com.jaldara.cn.mop.product.vm.PickupInexpensiveProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupInexpensiveProductCustomizationActivity : Hilt_PickupInexpensiveProductCustomizationActivity() {
    override val viewModel: PickupInexpensiveProductCustomizationViewModel by viewModels()

    companion object {
        fun launch(
            activity: FragmentActivity,
            productId: String? = null,
            arguments: CustomizationArguments? = null,
            callback: (Boolean, Intent?) -> Unit = { b, i -> }
        ) {
            val intent = Intent(activity, PickupInexpensiveProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            // The arguments are written to the cache before the activity starts, using the same
            // page and key names as the pool customization launcher.
            PageCache.putPage(
                "customization_page",
                mapOf("key_customization_arguments" to arguments)
            )
            activity.startForResultFromActivity(intent, null, callback)
        }
    }
}
