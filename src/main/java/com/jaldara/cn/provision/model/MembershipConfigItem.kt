/*
 * Holds one membership config row: name defaults to TABLE_NAME, while Gson fills deeplink and
 * content from JSON.
 */
package com.jaldara.cn.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MembershipConfigItem(
    val name: String = TABLE_NAME,
    @SerializedName("deeplink") @Expose val deeplink: String?,
    @SerializedName("content") @Expose val content: Content?
) {
    companion object {
        const val TABLE_NAME = "membership"
    }
}
