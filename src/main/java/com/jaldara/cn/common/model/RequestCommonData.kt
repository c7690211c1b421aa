/*
 * Wraps a string-to-string map as the single data field for a request.
 */
package com.jaldara.cn.common.model

data class RequestCommonData (
        val data: Map<String, String>
)
