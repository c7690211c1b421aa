/*
 * Wraps CustomerSettings, which Gson reads from the JSON key "settings".
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class CustomerSettingRepo(
    @SerializedName("settings")
    val customerSettings: CustomerSettings
)
