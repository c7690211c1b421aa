/*
 * Pairs two Gson-read PreOrderConfigContent blocks keyed "mod" and "mod_plus"; either may be null.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class PreOrderConfig(
    @SerializedName("mod") val mod: PreOrderConfigContent?,

    @SerializedName("mod_plus") val modPlus: PreOrderConfigContent?,
)
