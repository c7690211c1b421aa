/*
 * Generic wrapper whose data field has type V; the bound Any rules out nullable V.
 */
package com.jaldara.cn.common.model

data class ResponseCommonData<V: Any> (
        val data: V
)
