/*
 * Recommended store paired with its theme and two string-keyed maps.
 */
package com.jaldara.cn.home.room.data.models

import com.jaldara.cn.home.room.store.RoomStore

data class StoreRecommend(
    val store: RoomStore?,
    val theme: Theme?,
    val saBase: Map<String, Any?>?,
    val saExpo: Map<String, Any?>?
)
