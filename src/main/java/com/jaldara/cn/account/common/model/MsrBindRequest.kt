/*
 * Holds authSite, authCode and a DeviceEntity, with sourceCode defaulting to "APP".
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class MsrBindRequest(

  val sourceCode: String = "APP",

  val authSite: String,

  val authCode: String,

  val device : DeviceEntity

)
