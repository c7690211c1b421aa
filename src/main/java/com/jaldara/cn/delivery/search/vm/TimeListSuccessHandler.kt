/*
 * Adapts the two-argument success callback to onSuccess, which takes only the time list response,
 * so the string argument is dropped.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.model.TimeListResponse

class TimeListSuccessHandler(private val onSuccess: (TimeListResponse) -> Unit) : (String, TimeListResponse) -> Unit {
    override fun invoke(unused: String, response: TimeListResponse) {
        notifyTimeListSuccess(unused, response)
    }

    private fun notifyTimeListSuccess(unused: String, response: TimeListResponse) {
        onSuccess(response)
    }
}
