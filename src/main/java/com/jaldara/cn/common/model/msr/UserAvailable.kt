/*
 * Groups a request that names a user with a response holding a success flag.
 */
package com.jaldara.cn.common.model.msr

class UserAvailable {

    data class RequestData(
        val user: String
    )

    data class ResponseData(
        val success: Boolean
    )
}
