/*
 * Success callback for the add-cart menu fetch. It stores the fetched menu in the view model and
 * then notifies the caller.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/** Success callback when fetching the add-cart menu. */
internal class FetchAddCartMenuSuccess(private val viewModel: PickupOrderViewModel, private val onSuccess: () -> Unit): (String, InexpensiveRedeemMenuResponse) -> Unit {
    override fun invoke(p1: String, p2: InexpensiveRedeemMenuResponse) {
        // The menu is stored before onSuccess runs, so the callback already sees it. The String
        // argument is ignored.
        viewModel._inexpensiveRedeemMenu.value = p2
        onSuccess()
    }
}
