/*
 * Adapts the two-argument success shape to a one-argument callback, passing on the response data
 * and dropping the request id.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.model.TimeListResponse

internal class TimeListSuccessHandler(
    private val onSuccess: (TimeListResponse) -> Unit
) : (String, TimeListResponse) -> Unit {

    override fun invoke(requestId: String, data: TimeListResponse) {
        onTimeListLoaded(requestId, data)
    }

    private fun onTimeListLoaded(requestId: String, data: TimeListResponse) {
        onSuccess(data)
    }
}
