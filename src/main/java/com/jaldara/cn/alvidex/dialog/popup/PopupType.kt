/*
 * Height modes. Only FIXED's name is checked, so any other value, ADAPTIVE included, gets range
 * sizing.
 */
package com.jaldara.cn.alvidex.dialog.popup

enum class PopupType {
    FIXED,
    ADAPTIVE
}
