/*
 * Gathers the optional group-order entry, the entry parsed from the group_meal_entry key, a terms
 * version number and its terms config, all mapped by Gson.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class GroupConfig(
    @SerializedName("group_order_entry")
    val groupOrderEntry: GroupOrderEntry?,
    @SerializedName("group_meal_entry")
    val calleVioEntry: CalleVioEntry?,
    @SerializedName("mod_terms_version")
    val modTermsVersion: Int?,
    @SerializedName("mod_terms_config")
    val modTermsConfig: ModTermsConfig?
)
