/*
 * Gson-mapped terms settings: a nullable version number and a nullable CommonTerm list.
 */
package com.jaldara.cn.mop.group.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.CommonTerm

data class MopTermsConfig(
    @SerializedName("version") val version: Int?,
    @SerializedName("terms") val terms: List<CommonTerm>?
)
