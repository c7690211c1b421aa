/*
 * Pairs an id and a TopEntrance with a free-form saBase map.
 */
package com.jaldara.cn.provision.model

data class TopEntranceItem(
    val id: String?,
    val data: TopEntrance?,
    val saBase: Map<String, Any>?
)
