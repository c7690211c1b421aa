/*
 * Reply envelope: the Rx helpers accept only code 100 before using data.
 */
package com.jaldara.cn.baselib.network.data

data class ResponseCommonData<T>(
    val code: Int,
    val message: String,
    val data: T
)
