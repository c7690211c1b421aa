/*
 * A no-argument callback that stores the product on the view model, flags a pending bag update and
 * refreshes the product detail.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.bag.ECommerceDeliveryBagFragment
import kotlin.jvm.internal.Lambda

class DeleteCancelAction(
    val viewModel: ECommerceBagViewModel,
    val product: ProductInfo
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.productInfo = product
        ECommerceDeliveryBagFragment.setPendingUpdate(true)
        var menuSpuId = product.menuSpuId ?: ""
        var itemNo = product.itemNo
        var menuSkuId = product.menuSkuId
        var activityId = product.activityInfo
        // Unlike the submit actions, the activity id is passed whenever it is present, regardless
        // of checked state.
        viewModel.refreshDetail(menuSpuId, itemNo, menuSkuId, activityId?.activityId)
    }
}
