/*
 * Accepts a cancel-order HTTP response and discards it unread, whatever its status code or body.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.model.OmsCancelOrderResponseBody

import io.reactivex.functions.Consumer

import retrofit2.Response

object CancelOrderResponseIgnorer : Consumer<Response<OmsCancelOrderResponseBody>> {
    override fun accept(response: Response<OmsCancelOrderResponseBody>) {
        // Do nothing
    }
}
