/*
 * A dialog callback that builds a deletion body for a single product's item number and sends it
 * through delCartData.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.pay.dialog.AppAlertDialog
import kotlin.jvm.internal.Lambda

class DeleteBodyAction(
    val product: ProductInfo,
    val viewModel: ECommerceBagViewModel
) : Lambda<Unit>(1), Function1<AppAlertDialog, Unit> {

    private fun submitBody(it: AppAlertDialog) {
        val goodBody = ECommerceGoodBody()
        val itemNoList = arrayListOf<String>()
        val itemNo = product.itemNo
        // A null item number leaves the list empty instead of adding a null entry.
        if (itemNo != null) {
            itemNoList.add(itemNo)
        }
        goodBody.itemNos = itemNoList
        // The item number is also wrapped in ECommercePayProduct, even when it is null.
        goodBody.menuSkuId = ECommercePayProduct(product.itemNo)
        viewModel.delCartData(goodBody)
    }

    override fun invoke(p1: AppAlertDialog) {
        var it = p1
        submitBody(it)
    }
}
