/*
 * Gson-mapped holder for a base term and a list of Term entries. Either field is null when its key
 * is missing from the JSON.
 */
package com.jaldara.cn.giftcard.common.model

import com.google.gson.annotations.SerializedName

data class SvcReloadTerms(
        @SerializedName("baseTerm") val baseTerm: String?,
        @SerializedName("terms") val terms: List<Term>?
)
