/*
 * Wraps one SrkitRightsBindingStatusError under a single JSON key for Gson.
 */
package com.jaldara.cn.giftcard.common.model

import com.google.gson.annotations.SerializedName

data class BindStatusError(
    @SerializedName("log_srkit_rights_binding_status_error")
    val srkitRightsBindingStatusError: SrkitRightsBindingStatusError
)
