/*
 * Stateless Consumer of Retrofit responses with an OmsCreateOrderResponseBody whose empty accept
 * ignores every response, null included.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.model.OmsCreateOrderResponseBody
import io.reactivex.functions.Consumer
import retrofit2.Response

object OnFmPaySuccessResponseConsumer : Consumer<Response<OmsCreateOrderResponseBody>> {
    override fun accept(response: Response<OmsCreateOrderResponseBody>?) {

    }
}
