/*
 * Pairs the popup text with button callbacks, which default to no-ops, and a userBehavior flag
 * that defaults to true.
 */
package com.jaldara.cn.drarovan.confirm.model

data class InactivePopupWrapper(
    val activityInactivePopup: ActivityInactivePopup?,
    val onPositiveButtonClick: (() -> Unit) = {},
    val onNegativeButtonClick: (() -> Unit) = {},
    val userBehavior: Boolean = true
)
