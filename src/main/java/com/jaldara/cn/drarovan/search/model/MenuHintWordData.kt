/*
 * Wraps the list of hints parsed from bff_products; the list may be null.
 */
package com.jaldara.cn.drarovan.search.model

import com.google.gson.annotations.SerializedName

data class MenuHintWordData(
    @SerializedName("bff_products")
    val bffProducts: List<MenuHintWord>?
)
