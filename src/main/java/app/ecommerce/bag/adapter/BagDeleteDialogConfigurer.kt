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
) : (AppAlertDialog.DialogConfig) -> Unit {
    override fun invoke(config: AppAlertDialog.DialogConfig) {
        // The count in the title is read from the quantity view's text, not data.qty, and toInt
        // throws if that text is not a plain integer.
        config.setTitle(
            (holder.activity as Activity).resources.getString(
                R.string.e_commerce_delete_goods,
                holder.binding.tvQuantity.text.toString().toInt()
            )
        )
        config.setPositiveRes(R.string.e_commerce_confirm_delete)
        config.setNegativeRes(R.string.e_commerce_search_cancel)
        config.setOnPositiveClick(PayBodyAction(data, viewModel))
    }
}
