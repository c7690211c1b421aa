package com.jaldara.cn.core.data

class DataException(
    val code: Int,
    override val message: String?,
    val type: String = ""
) : Exception(message) {
    companion object {
        /**
         * Code value used when a failure carries no HTTP status.
         */
        const val NO_HTTP_CODE = 0
    }
}
