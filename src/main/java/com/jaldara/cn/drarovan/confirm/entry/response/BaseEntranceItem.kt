/*
 * Shared contract for entrance items with an optional title and entrance text.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

interface BaseEntranceItem {
    val title: String?
    val entranceText:String?
}
