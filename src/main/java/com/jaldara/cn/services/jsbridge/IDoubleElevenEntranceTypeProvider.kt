/*
 * Supplies an entrance type, looked up by the bridge under KEY_ACCOUNT.
 */
package com.jaldara.cn.services.jsbridge

interface IDoubleElevenEntranceTypeProvider {

    val doubleElevenEntranceType: String

    companion object {
        const val KEY_ACCOUNT = "key_account"
    }

}
