/*
 * Handles confirmation of the sr-kit dialog: finds the kit whose sku matches the chosen value,
 * stores it in the cart repository, updates the checked flag, then syncs the cart in the view
 * model scope with loading shown, calling onSuccess after the sync.
 */
package com.jaldara.cn.mop.combo.vm

import androidx.lifecycle.viewModelScope
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.launch

/**
 * Handle on sr-kit dialog confirmed
 */
class SrKitSelectedHandler(
    private val srKits: List<SrKitInfoRequest?>?,
    private val model: PickupComboViewModel,
    private val onSuccess: (() -> Unit)?
) : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        // If no sku matches, srKitInfo is null and srKitChecked becomes false.
        val srKitInfo = srKits?.find {
            it?.sku == p1
        }
        model.shoppingCartRepository.setSrKitInfo(srKitInfo)
        model.srKitChecked.value = srKitInfo?.salesType == SrKitSalesType.SR_KIT_ON_MENU.code
        model.viewModelScope.launch {
            model.loading.value = true
            model.shoppingCartRepository.syncCart(
                srKitInfo = srKitInfo,
                reserveOrder = model.orderTimeRepository.resolveReserveType(),
                expectDate = model.orderTimeRepository.getExpectDate().orEmpty()
            )
            model.loading.value = false
            onSuccess?.invoke()
        }
    }

}
