/*
 * Holds one configured dialog button and converts it into a CTAButton. The text is chosen in the
 * dialog's language, and for alert dialogs the theme is defaulted by position.
 */
package com.jaldara.cn.services.dialog

import com.jaldara.cn.alvidex.dialog.popup.CTAButton
import com.jaldara.cn.alvidex.dialog.popup.CTAButtonAction

data class DialogWidgetCTAButton(
    val text: DialogWidgetWords?,
    val theme: String? = null,
    val action: CTAButtonAction?
) {
    fun convertToCTAButton(type: String, ctaButtonIndex: Int, isAllEnglishTextAvailable: Boolean): CTAButton {
        return CTAButton(
            text = text?.getStringByLanguage(isAllEnglishTextAvailable),
            theme = when (type) {
                // Other dialog types pass the configured theme through unchanged, even when it is
                // null.
                DialogType.ALERT_DIALOG.value -> DialogManager.getAlertDialogCTAButtonTheme(theme, ctaButtonIndex)
                else -> theme
            },
            action = action
        )
    }
}
