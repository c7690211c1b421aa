/*
 * Exception that carries a numeric code, a message and an optional type tag.
 */
package com.jaldara.cn.baselib.network.data

open class DataException(val code: Int, override val message: String?, val type: String = "") :
    Exception(message) {
        companion object {
            /**
             * Code value for failures that have no HTTP status.
             */
            const val NO_HTTP_CODE= 0
        }
}
