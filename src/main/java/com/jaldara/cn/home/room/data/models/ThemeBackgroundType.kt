/*
 * Background media kinds for a theme, each with an Int type code.
 */
package com.jaldara.cn.home.room.data.models

enum class ThemeBackgroundType(val type: Int) {
    IMAGE(1), VIDEO(2)
}
