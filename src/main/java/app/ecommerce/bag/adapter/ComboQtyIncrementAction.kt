/*
 * A no-argument callback that raises a combo's quantity by one and submits it through the combo
 * view holder, marked as an increase.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ECommerceComboInfo
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.util2.intOrZero
import kotlin.jvm.internal.Lambda

class ComboQtyIncrementAction(
    val comboInfo: ECommerceComboInfo,
    val holder: BagAdapter.BaseComboViewHolder,
    val viewModel: ECommerceBagViewModel,
    val productInfo: ProductInfo
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val qty = comboInfo.comboQty.intOrZero() + 1
        // For example, a comboQty of 2 becomes 3 and is sent as "3". A value that wraps to a
        // negative number on integer overflow is not sent.
        if (qty > 0) {
            BagAdapter.BaseComboViewHolder.updateComboQtyBridge(holder, viewModel, productInfo, qty.toString(), true)
        }
    }
}
