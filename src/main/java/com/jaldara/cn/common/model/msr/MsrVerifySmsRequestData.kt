package com.jaldara.cn.common.model.msr

/**
 * Verify account mobile phone with the SMS code
 */
class MsrVerifySmsRequestData(phoneNum: String, code: String) {

    val data = HashMap<String, Any>().apply {
        put("phoneNum", phoneNum)
        // The SMS code is sent under the key pin, not code.
        put("pin", code)
    }
}
