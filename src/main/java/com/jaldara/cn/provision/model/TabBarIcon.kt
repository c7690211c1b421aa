/*
 * Describes a tab bar entry under a key, with icon and color each split into selected and
 * unselected values, plus a free-form saBase map.
 */
package com.jaldara.cn.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabBarIcon (
    val key: String,
    @SerializedName("icon") @Expose
    val icon: SelectedStateConfig? = null,
    @SerializedName("color") @Expose
    val color: SelectedStateConfig? = null,
    @SerializedName("saBase") @Expose
    val saBase: Map<String, Any>? = null,
){
    companion object{
        const val TABLE_NAME = "tab_bar"
    }
}
