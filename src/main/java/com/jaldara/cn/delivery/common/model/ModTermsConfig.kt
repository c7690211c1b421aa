/*
 * Holds a versioned list of terms read by Gson; both fields are nullable, so absent keys stay
 * null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CommonTerm

data class ModTermsConfig(
    @SerializedName("version")
    val version: Int?,
    @SerializedName("terms")
    val terms: List<CommonTerm>?
)
