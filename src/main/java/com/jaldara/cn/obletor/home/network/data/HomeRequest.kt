/*
 * Holds coordinates, area code and user level, each an optional string.
 */
package com.jaldara.cn.obletor.home.network.data

data class HomeRequest(
    val lat:String? = null,
    val lng:String? = null,
    val adCode:String? = null,
    val userLevel:String? = null
)
