/*
 * Accepts a create-order HTTP response and discards it unread, whatever its status code or body.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.model.OmsCreateOrderResponseBody

import io.reactivex.functions.Consumer

import retrofit2.Response

object CreateOrderResponseIgnorer : Consumer<Response<OmsCreateOrderResponseBody>> {
    override fun accept(response: Response<OmsCreateOrderResponseBody>) {
        // Do nothing
    }
}
