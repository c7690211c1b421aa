/*
 * Collects ProductRemoveReason values and turns three of them into a way out of the pickup confirm
 * screen. A user removal shows a confirm popup, and closing that popup finishes the activity
 * through ActivityFinishDismissListener. A back-to-menu or invalid-products reason sets the result
 * and finishes straight away. Every exit path returns RESULT_OK with result_action 4, and any
 * other reason is ignored.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import com.jaldara.cn.mop.R

import kotlinx.coroutines.flow.FlowCollector

import app.delivery.confirm.state.ProductRemoveReason
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString

internal class PickupResultCollector(private val activity: PickupConfirmOrderActivity) : FlowCollector<ProductRemoveReason> {
    override suspend fun emit(value: ProductRemoveReason) {
        when (value) {
            ProductRemoveReason.USER_REMOVED -> {
                PopupDialog(activity).apply {
                    setTitle(getLocalizedString(R.string.drarovan_order_empty_cart))
                    setNegativeText(getLocalizedString(R.string.common_confirm))
                    // Finishing is tied to the dismiss event, so the activity stays open until the
                    // user closes the popup.
                    setOnDismissListener(ActivityFinishDismissListener(activity))
                    setTitleGravity(Gravity.START)
                    show()
                }
            }
            ProductRemoveReason.BACK_TO_MENU -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(
                    "result_action",
                    4
                ))
                activity.finish()
            }
            // Like BACK_TO_MENU, but the result also carries a localized toast_string extra.
            ProductRemoveReason.PRODUCTS_INVALID -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(
                    "toast_string",
                    getLocalizedString(R.string.drarovan_cart_empty_toast)
                ).putExtra(
                    "result_action",
                    4
                ))
                activity.finish()
            }
            else -> Unit
        }
    }
}
