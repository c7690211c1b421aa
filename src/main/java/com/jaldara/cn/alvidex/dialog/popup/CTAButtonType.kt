/*
 * Lists the action types: close, open a link, or both.
 */
package com.jaldara.cn.alvidex.dialog.popup

enum class CTAButtonType {
    CLOSE,
    LINK,
    LINKANDCLOSE
}
