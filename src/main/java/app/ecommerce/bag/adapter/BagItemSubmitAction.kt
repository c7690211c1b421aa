/*
 * A no-argument callback that stores the product on the bag view model and flags the delivery bag
 * fragment for a pending update. It then refreshes the product's detail by its SPU, item and SKU
 * ids.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.bag.ECommerceDeliveryBagFragment
import app.util2.toBooleanOrFalse
import kotlin.jvm.internal.Lambda

class BagItemSubmitAction(
    val viewModel: ECommerceBagViewModel,
    val product: ProductInfo,
    val bagAdapter: BagAdapter
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.productInfo = product
        ECommerceDeliveryBagFragment.setPendingUpdate(true)
        var menuSpuId = product.menuSpuId ?: ""
        var itemNo = product.itemNo
        var menuSkuId = product.menuSkuId
        var allChecked = BagAdapter.isAllChecked(bagAdapter)
        var booleanOrFalse = allChecked.toBooleanOrFalse()
        // The activity id is passed only when the adapter reports that all items are checked.
        // Otherwise refreshDetail receives null for it.
        var activityId = if (booleanOrFalse) product.activityInfo?.activityId else null
        viewModel.refreshDetail(menuSpuId, itemNo, menuSkuId, activityId)
    }
}
