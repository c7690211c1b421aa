/*
 * Fills an alert dialog builder for deleting goods: the title formats the delete-goods string with
 * a shared count, and confirming runs a DeleteGoodsAction for the same fragment.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.FragmentActivity
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import kotlin.jvm.internal.Ref

internal class DeleteDialogConfigurer(
    private val activity: FragmentActivity,
    private val size: Ref.IntRef,
    private val fragment: ECommerceBagFragment,
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(config: AppAlertDialog.Builder) {
        // The count is read when the builder runs, so the title shows the value the shared
        // reference holds at that moment.
        config.title = activity.resources.getString(R.string.e_commerce_delete_goods, size.element)
        config.positiveRes = R.string.e_commerce_confirm_delete
        config.negativeRes = R.string.e_commerce_search_cancel
        config.onPositiveClick = DeleteGoodsAction(fragment)
    }
}
