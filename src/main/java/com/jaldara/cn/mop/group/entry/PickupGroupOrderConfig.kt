/*
 * Gson-mapped holder pairing an optional group-order entry with an optional terms config.
 */
package com.jaldara.cn.mop.group.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderConfig(
    @SerializedName("group_order_entry") val groupOrderEntry: PickupGroupOrderEntry?,
    @SerializedName("mop_terms_config") val mopTermsConfig: MopTermsConfig?
)
