/*
 * Holds tip, icon and deeplink strings plus a saBase map; all are nullable.
 */
package com.jaldara.cn.model

data class SRKitRemindModel(
    val tip:String?,
    val icon:String?,
    val deeplink:String?,
    val saBase :Map<String, Any>?
)
