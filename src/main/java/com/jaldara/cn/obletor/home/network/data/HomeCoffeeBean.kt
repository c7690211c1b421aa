/*
 * Groups been and like counts, their deep links, an optional error and Bean entries.
 */
package com.jaldara.cn.obletor.home.network.data

data class HomeCoffeeBean(
    val beenCount:Int? = 0,
    val likeCount:Int? = 0,
    val beenDpLink:String? = null,
    val likeDpLink:String? = null,
    val errorInfo:ErrorInfo? = null,
    val bean:MutableList<Bean>? = null
)
