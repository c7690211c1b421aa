/*
 * Three layout stages the animation helper moves the theme screen between.
 */
package com.jaldara.cn.home.room.theme.animation

enum class State {
    INIT,
    INTERMEDIATE,
    SWITCH
}
