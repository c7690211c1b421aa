/*
 * Callback that receives a payment response code, which may be null.
 */
package com.jaldara.cn.core.composite

interface WXPayResponseHandler {
    fun onWXPayResponse(code: Int?)
}
