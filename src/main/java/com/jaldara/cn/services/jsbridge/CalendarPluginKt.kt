/*
 * Message and error codes shared by the calendar bridge's error replies.
 */
@file:JvmName("CalendarPluginKt")

package com.jaldara.cn.services.jsbridge

const val MSG_PERMISSION_FAIL = "not authorized"

const val ERROR_AUTHORIZE_CODE = 104
//请求结果失败
const val ERROR_RESPONSE_CODE = 500
