/*
 * Event and property keys for popup analytics, plus the popup name built from the scenario fields.
 */
package com.jaldara.cn.alvidex.dialog.popup

object PopupEventUtil {
    const val POPUP_EXPO = "popup_expo"
    const val POPUP_NAME = "popup_name"
    const val POPUP_CLICK = "popup_click"
    const val BUTTON_NAME = "button_name"


    const val CLOSE_BUTTON_NAME = "关闭"


    /**
     * A null or empty sub-id gives scenariosName, or an empty string when that is null. Otherwise
     * the result is "name-subId", such as "A-7", and a null name prints as "null".
     */
    fun getPopupName(popupDialogContent: PopupDialogContent): String {
        return if (popupDialogContent.scenariosSubId.isNullOrEmpty()) {
            popupDialogContent.scenariosName ?: ""
        } else {
            "${popupDialogContent.scenariosName}-${popupDialogContent.scenariosSubId}"
        }
    }
}
