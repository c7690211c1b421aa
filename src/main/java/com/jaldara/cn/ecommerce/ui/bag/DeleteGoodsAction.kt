package com.jaldara.cn.ecommerce.ui.bag

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.cart.manager.ECommerceCartManager
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody

internal class DeleteGoodsAction(
    private val fragment: ECommerceBagFragment,
) : (AppAlertDialog) -> Unit {
    /**
     * The dialog argument is unused; the request is built from cart manager state at click time.
     */
    override fun invoke(dialog: AppAlertDialog) {
        val body = ECommerceGoodBody()
        body.itemNos = ECommerceCartManager.getAllItemNos()
        // Combo ids come first, then selected ids; ids in both lists appear twice.
        body.comboSerialIdList = ECommerceCartManager.getComboIds().toList() + ECommerceCartManager.getSelectedIds()
        body.checkComboSerialId = ECommerceCartManager.getComboIds().toList() + ECommerceCartManager.getSelectedIds()
        fragment.getBagViewModel().deleteGoods(body)
    }
}
