package com.jaldara.cn.common.model.msr

/**
 * @param phoneNum Phone number of the registered account
 * @param isChinese Selects the `create-cn` template, otherwise `create-en`
 */
class MsrSendSmsRequestData(phoneNum: String, isChinese: Boolean) {

    val data = HashMap<String, Any>().apply {
        put("phoneNum", phoneNum)
        // Only these two template names are ever sent, chosen by isChinese.
        put("template", if (isChinese) "create-cn" else "create-en")
    }
}
