/*
 * A no-argument callback that stores the product on the view model. It then opens the custom-cup
 * editor in bag mode with the product's quantity, preheat state, member grade and ids.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ECommerceCustom
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import kotlin.jvm.internal.Lambda

class CustomCupEditAction(
    val viewModel: ECommerceBagViewModel,
    val product: ProductInfo,
    val holder: BagAdapter.BagItemViewHolder
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.productInfo = product
        var activity = holder.activity
        var customCup = product.customCup
        var qty = product.qty
        var status = product.preheatActivityStatus
        // Only a preheat status of exactly 3 gives "true"; null or any other value gives "false".
        var preheatActivityStatus = if (status == null || status != 3) "false" else "true"
        // A missing grade defaults to 100, which is passed as "100".
        var memberGrade = product.preheatActivity?.memberGrade ?: 100
        var it = memberGrade.toString()
        var menuSkuId = product.menuSkuId
        var itemNo = product.itemNo
        holder.gotoCup(activity, customCup, "TYPE_BAG", ECommerceCustom(qty, preheatActivityStatus, it, menuSkuId, itemNo))
    }
}
