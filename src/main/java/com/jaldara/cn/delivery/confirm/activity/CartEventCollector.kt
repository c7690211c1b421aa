/*
 * Collects product-removal reasons and turns each into a way out of the activity. A user removal
 * shows an empty-cart popup, and dismissing it finishes the activity. The other two handled
 * reasons set RESULT_OK with result_action 4 and finish at once. Any other reason is ignored.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R
import app.delivery.confirm.state.ProductRemoveReason
import kotlinx.coroutines.flow.FlowCollector
import app.shoppingbag.viewmodel.PopupDialog

class CartEventCollector(private val activity: DeliveryConfirmOrderActivity) :
    FlowCollector<ProductRemoveReason> {
    override suspend fun emit(value: ProductRemoveReason) {
        when (value) {
            ProductRemoveReason.USER_REMOVED -> {
                PopupDialog(activity).apply {
                    setTitleText(getLocalizedString(R.string.drarovan_order_empty_cart))
                    setNegativeText(getLocalizedString(R.string.common_confirm))
                    // However the popup is dismissed, DismissFinishHandler sets the same
                    // result_action 4 and finishes the activity.
                    setOnDismissListener(DismissFinishHandler(activity))
                    titleGravity = Gravity.START
                }.also {
                    it.show()
                }
            }

            ProductRemoveReason.BACK_TO_MENU -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("result_action", 4))
                activity.finish()
            }

            ProductRemoveReason.PRODUCTS_INVALID -> {
                // Also gives the caller a toast text to show next to the action code.
                activity.setResult(Activity.RESULT_OK,
                    Intent()
                        .putExtra("toast_string", getLocalizedString(R.string.drarovan_cart_empty_toast))
                        .putExtra("result_action", 4))
                activity.finish()
            }

            else -> {}
        }
    }
}
