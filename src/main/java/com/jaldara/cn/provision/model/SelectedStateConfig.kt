/*
 * Holds a pair of strings, one for the selected state and one for the unselected state.
 */
package com.jaldara.cn.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SelectedStateConfig (
    @SerializedName("selected") @Expose
    val selected: String? = null,

    @SerializedName("unSelected") @Expose
    val unSelected: String? = null,
)
