/*
 * Maps each order channel to a string code; compare by code, not by name.
 */
package com.jaldara.cn.home.room.data.models

enum class OrderChannel(val code: String) {
    APP("105"),
    OUTLOOK("104"),
    MEITUAN("103"),
    MINI_PROGRAM("100")
}
