/*
 * Runs when the delete dialog is confirmed: builds a delete body from CartManager's item numbers
 * and ids, then hands it to the bag view model.
 */
package com.jaldara.cn.ecommerce.ui.bag

import app.pay.dialog.AppAlertDialog
import app.ecommerce.bag.adapter.CartManager
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody

internal class DeleteGoodsAction(
    private val fragment: ECommerceBagFragment,
) : (AppAlertDialog) -> Unit {
    override fun invoke(dialog: AppAlertDialog) {
        val body = ECommerceGoodBody()
        body.itemNos = CartManager.getAllItemNos()
        // Combo ids come first, then selected ids, and duplicates are kept; the same list goes
        // into checkComboSerialId.
        body.comboSerialIdList = CartManager.getComboIds().toList() + CartManager.selectedIds
        body.checkComboSerialId = CartManager.getComboIds().toList() + CartManager.selectedIds
        fragment.bagViewModel.delCartData(body)
    }
}
