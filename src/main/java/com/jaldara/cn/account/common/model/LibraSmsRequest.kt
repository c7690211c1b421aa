/*
 * Builds an SMS request whose template name gets a language suffix, such as create-cn when
 * isChinese is true.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

class LibraSmsRequest(
    val phoneNumber: String = "",
    val token: String = "",
    isChinese: Boolean,
    smsTemplate: String = "create",
    var device: DeviceEntity
) {
    val template = smsTemplate + if (isChinese) "-cn" else "-en"
}
