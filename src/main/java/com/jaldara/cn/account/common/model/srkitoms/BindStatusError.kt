/*
 * Holds one binding status error, which Gson reads from its log-prefixed JSON key.
 */
package com.jaldara.cn.account.common.model.srkitoms

import com.google.gson.annotations.SerializedName

data class BindStatusError(
    @SerializedName("log_srkit_rights_binding_status_error")
    val srkitRightsBindingStatusError: SrkitRightsBindingStatusError
)
