/*
 * Response holding one success flag, which is false when built without arguments.
 */
package com.jaldara.cn.login.model

data class BooleanResponse(val success: Boolean = false)
