/*
 * SMS request whose template joins smsTemplate with a language suffix.
 */
package com.jaldara.cn.common.data.entity

class LibraSmsRequest(
    val phoneNumber: String = "",
    val token: String = "",
    isChinese: Boolean,
    smsTemplate: String = "create"
) {
    val template: String

    init {
        // Defaults give "create-cn" or "create-en".
        template = smsTemplate + if (isChinese) "-cn" else "-en"
    }
}
