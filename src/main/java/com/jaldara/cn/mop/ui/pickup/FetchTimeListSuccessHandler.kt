/*
 * Stores a fetched time list in the view model's timeListState, wrapped in a new Event2 each time.
 */
package com.jaldara.cn.mop.ui.pickup

import app.common.livedata.Event2
import com.jaldara.cn.drarovan.model.TimeListResponse

internal class FetchTimeListSuccessHandler(
    private val viewModel: PickupViewModel
) : (String, TimeListResponse) -> Unit {
    override fun invoke(p1: String, p2: TimeListResponse) {
        viewModel.timeListState.value = Event2(p2)
    }
}
