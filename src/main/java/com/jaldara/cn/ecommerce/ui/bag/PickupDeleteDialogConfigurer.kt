/*
 * Fills an alert dialog builder for deleting pickup items: it uses the same title and buttons as
 * the goods delete dialog, but confirming runs a PickupProductSubmitter.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.FragmentActivity
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import kotlin.jvm.internal.Ref

internal class PickupDeleteDialogConfigurer(
    private val activity: FragmentActivity,
    private val size: Ref.IntRef,
    private val fragment: ECommerceBagFragment,
) : (AppAlertDialog.Builder) -> Unit {

    override fun invoke(config: AppAlertDialog.Builder) {
        // size.element is read when the builder runs, not when this object is made.
        config.title = activity.resources.getString(R.string.e_commerce_delete_goods, size.element)
        config.positiveRes = R.string.e_commerce_confirm_delete
        config.negativeRes = R.string.e_commerce_search_cancel
        config.onPositiveClick = PickupProductSubmitter(fragment)

    }
}
