/*
 * Maps each widget type string in the config to a dialog style.
 */
package com.jaldara.cn.services.dialog

enum class DialogType(val value: String?) {
    BOTTOM_ROUND_DIALOG("bottomRoundDialog"),
    BOTTOM_BUTTON_DIALOG("bottomButtonDialog"),
    ALERT_DIALOG("alertDialog")
}
