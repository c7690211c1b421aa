/*
 * A dialog callback that builds a cart-deletion body for one combo and hands it to the bag view
 * model's delCartData.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ECommerceComboInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.pay.dialog.AppAlertDialog
import kotlin.jvm.internal.Lambda

class ComboSelectAction(
    val comboInfo: ECommerceComboInfo,
    val viewModel: ECommerceBagViewModel
) : Lambda<Unit>(1), Function1<AppAlertDialog, Unit> {

    private fun submitComboBody(it: AppAlertDialog) {
        val goodBody = ECommerceGoodBody()
        // The body also carries the pay-request item numbers and combo ids taken from CartManager.
        goodBody.checkedItemNo = CartManager.getPayRequestItemNos()
        val serialId = comboInfo.comboSerialId
        val serialIdList = arrayListOf<String>()
        // A null serial id is sent as an empty string, so the list always holds exactly one entry.
        serialIdList.add(serialId ?: "")
        goodBody.comboSerialIdList = serialIdList
        goodBody.checkComboSerialId = CartManager.getComboIds()
        viewModel.delCartData(goodBody)
    }

    override fun invoke(p1: AppAlertDialog) {
        var it = p1
        submitComboBody(it)
    }
}
