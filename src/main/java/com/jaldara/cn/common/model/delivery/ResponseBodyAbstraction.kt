/*
 * Untyped response body carrying a numeric code, a payload and a message.
 */
package com.jaldara.cn.common.model.delivery

data class ResponseBodyAbstraction(
        val code: Int,
        val data: Any,
        val message: String
) {

    enum class Code(val numeric: Int) {
        SUCCESS(100),
        ELSE(-1)
    }
}
