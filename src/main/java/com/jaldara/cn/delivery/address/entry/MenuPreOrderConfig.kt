/*
 * Gson model holding two optional MenuPreOrderConfigContent entries, read from the keys "mod" and
 * "mod_plus".
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class MenuPreOrderConfig(
    @SerializedName("mod")
    val mod: MenuPreOrderConfigContent?,
    @SerializedName("mod_plus")
    val modPlus: MenuPreOrderConfigContent?
) {
}
