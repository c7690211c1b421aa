/*
 * Fills in an AppAlertDialog builder asking the user to confirm deleting a bag item. The title
 * includes the quantity shown in the row's count view, and confirming runs PayBodyAction with the
 * same product and view model.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel

internal class BagDeleteDialogConfigurer(
    private val holder: BagItemViewHolder,
    private val data: ProductInfo,
    private val viewModel: ECommerceBagViewModel
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(config: AppAlertDialog.Builder) {
        // The count text is parsed with toInt, so an empty or non-numeric count throws
        // NumberFormatException while the dialog is being configured.
        config.title = (
            (holder.activity as Activity).resources.getString(
                R.string.e_commerce_delete_goods,
                holder.binding.tvCount.text.toString().toInt()
            )
        )
        config.positiveRes = R.string.e_commerce_confirm_delete
        config.negativeRes = R.string.e_commerce_search_cancel
        config.onPositiveClick = { PayBodyAction(data, viewModel).invoke(this) }
    }
}
