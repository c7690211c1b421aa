/*
 * Reacts to the user picking an SR kit by SKU. It finds the matching kit, records it on the cart
 * repository and sets whether it is an on-menu kit. It then launches the cart sync in the view
 * model's scope.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.viewModelScope
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.launch

class SrKitChoiceHandler(
    private val srKits: List<SrKitInfoRequest?>?,
    private val viewModel: DeliveryComboViewModel,
    private val onSuccess: ((List<CartProduct>?) -> Unit)?,
    private val shoppingCart: ShoppingCart
) : ((String?) -> Unit) {
    override fun invoke(sku: String?) {
        // A null list or a SKU with no match gives null; if sku is null, a null entry can also
        // match, but that still yields null.
        val chooseSrKit = srKits?.firstOrNull { it?.sku == sku }
        viewModel.shoppingCartRepository.srKitRequest = chooseSrKit
        // True only for a found kit whose sales type equals the SR_KIT_ON_MENU code.
        viewModel.srKitChecked.value =
            chooseSrKit != null && chooseSrKit.salesType == SrKitSalesType.SR_KIT_ON_MENU.code
        // launch returns at once, so invoke finishes before the sync and its callback run.
        viewModel.viewModelScope.launch {
            HandleSrKitChoiceCoroutine(viewModel, chooseSrKit, onSuccess, shoppingCart).invoke()
        }
    }
}
