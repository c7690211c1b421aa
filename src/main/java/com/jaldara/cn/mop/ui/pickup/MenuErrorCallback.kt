/*
 * Handles a failed menu request for the view model; the menu id, request record and data arguments
 * go unused.
 */
package com.jaldara.cn.mop.ui.pickup

import app.common.request.WrappedException
import com.jaldara.cn.mop.common.entry.PickupMenuResponse
import java.util.concurrent.CancellationException

internal class MenuErrorCallback(
        private val viewModel: PickupMenuViewModel
) : (Throwable, String, Int, PickupMenuResponse?) -> Unit {
    override fun invoke(err: Throwable, menuId: String,
                        requestRecord: Int, data: PickupMenuResponse?) {
        // A cancellation wrapped in WrappedException is skipped, so no error is recorded and the
        // default kit info stays.
        if (err !is WrappedException || err.originException !is CancellationException) {
            viewModel.errorState.l(err)
            viewModel.shoppingCartRepo.defaultSrKitInfo = null
        }
    }
}
