/*
 * Handles the minus button of a bag row. It works out the new quantity, then either sends it to
 * the view model through the holder or shows a snackbar stating the minimum purchase count.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import kotlin.jvm.internal.Ref

internal class BagQuantityDecrementAction(
    private val data: ProductInfo,
    private val qty: Ref.IntRef,
    private val holder: BagItemViewHolder,
    private val viewModel: ECommerceBagViewModel
) : () -> Unit {
    override fun invoke() {
        val i = data.qty?.toInt() ?: 0
        // When the stored quantity does not exceed the tracked one, step down from the displayed count
        val element =
            if (i <= qty.element) holder.binding.tvCount.text.toString().toInt() - 1 else qty.element
        val proPurchaseMin: Int = data.proPurchaseMin ?: 1
        // proPurchaseMin defaults to 1, so without a minimum the count can drop to 1 but never to
        // 0.
        if (element >= proPurchaseMin) {
            holder.updateQuantity(viewModel, data, element.toString(), false)
        } else {
            holder.binding.ivMinus.showImageTextSnackBar(
                holder.binding.ivMinus,
                java.lang.String.format(
                    holder.activity.resources.getString(R.string.e_commerce_atleast_count),
                    proPurchaseMin
                )
            )
        }
    }
}
