/*
 * Scene names, which Gson serializes and which store identical string values.
 */
package com.jaldara.cn.baselib.degrade.entry

import com.google.gson.annotations.SerializedName

enum class SceneName(val value: String) {
    @SerializedName("MOP_MENU")
    MOP_MENU("MOP_MENU"),

    @SerializedName("MOD_MENU")
    MOD_MENU("MOD_MENU")
}
