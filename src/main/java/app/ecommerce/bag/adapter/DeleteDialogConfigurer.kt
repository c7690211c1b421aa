/*
 * Fills an alert dialog builder for deleting a failed bag item, taking the title and button labels
 * from string resources.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.pay.dialog.AppAlertDialog
import kotlin.jvm.internal.Lambda

class DeleteDialogConfigurer(
    val holder: BagAdapter.FailItemViewHolder,
    val product: ProductInfo,
    val viewModel: ECommerceBagViewModel
) : Lambda<Unit>(1), Function1<AppAlertDialog.Builder, Unit> {

    private fun configureDeleteDialog(dialogConfig: AppAlertDialog.Builder) {
        // The title reuses the confirm-delete string, so it matches the positive button label.
        var title = (holder.activity as Activity).resources.getString(R.string.e_commerce_confirm_delete)
        dialogConfig.title = title
        dialogConfig.positiveRes = R.string.e_commerce_confirm_delete
        dialogConfig.negativeRes = R.string.e_commerce_search_cancel
        // Confirming removes this product from the cart through a new DeleteBodyAction built from
        // the same product and view model.
        dialogConfig.onPositiveClick = { DeleteBodyAction(product, viewModel).invoke(this) }
    }

    override fun invoke(p1: AppAlertDialog.Builder) {
        var it = p1
        configureDeleteDialog(it)
    }
}
