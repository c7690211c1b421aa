/*
 * A no-argument callback that sets the product on the view model, marks a pending bag update and
 * reloads that product's detail.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.bag.ECommerceDeliveryBagFragment
import kotlin.jvm.internal.Lambda

class DeleteConfirmAction(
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
        // The activity id goes through whenever the product has one; the checked state of the
        // adapter plays no part here.
        viewModel.refreshDetail(menuSpuId, itemNo, menuSkuId, activityId?.activityId)
    }
}
