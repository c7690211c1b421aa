/*
 * Event holding the keyboard height as an integer.
 */
package com.jaldara.cn.baselib.jsbridge.model

data class KeyboardStateEvent(
    val keyboardHeight: Int
)
