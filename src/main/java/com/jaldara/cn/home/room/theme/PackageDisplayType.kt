/*
 * Two display modes, each carrying a fixed integer code.
 */
package com.jaldara.cn.home.room.theme

enum class PackageDisplayType(val type:Int) {
    NORMAL(1),
    ENRICH(2)
}
