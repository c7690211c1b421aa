/*
 * Request body pairing a token with optional device details.
 */
package com.jaldara.cn.login.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class BindTokenRequest(val token:String,var device: DeviceEntity?=null)
