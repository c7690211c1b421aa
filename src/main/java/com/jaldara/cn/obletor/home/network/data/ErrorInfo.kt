/*
 * Carries an error's type and message, both optional and null by default.
 */
package com.jaldara.cn.obletor.home.network.data

data class ErrorInfo(
    val type:String? = null,
    val message:String? = null
)
