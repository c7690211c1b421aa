/*
 * Lists the theme names a call-to-action button can use.
 */
package com.jaldara.cn.alvidex.dialog.popup

enum class CTAButtonTheme {
    PRIMARY,
    OPTIONAL
}
