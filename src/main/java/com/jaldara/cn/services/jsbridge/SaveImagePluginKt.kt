/*
 * Holds the error code shared by the JavaScript bridge plugins.
 */
@file:JvmName("SaveImagePluginKt")

package com.jaldara.cn.services.jsbridge

const val UN_SUPPORTED_API = 403
