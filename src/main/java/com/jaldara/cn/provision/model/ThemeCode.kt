/*
 * Names the two theme codes: FESTIVAL and BLACKANDWHITE.
 */
package com.jaldara.cn.provision.model

enum class ThemeCode {
    FESTIVAL,
    BLACKANDWHITE
}
