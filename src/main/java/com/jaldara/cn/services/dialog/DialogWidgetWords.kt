/*
 * Holds English and Chinese versions of one text and returns one of them, removing an enclosing
 * paragraph tag.
 */
package com.jaldara.cn.services.dialog

import app.core.MainApplication

data class DialogWidgetWords(
    val en: String? = null,
    val cn: String? = null
) {
    companion object {
        const val P_TAG_START_LENGTH = 3
        const val P_TAG_END_LENGTH = 4
    }

    fun getStringByLanguage(isAllEnglishTextAvailable: Boolean): String {
        // Chinese is returned when isLocaleEnabled() is true or when the dialog's English text is
        // incomplete. A missing string becomes empty.
        return if (MainApplication.getInstance().isLocaleEnabled() || !isAllEnglishTextAvailable) {
            this.cn ?: ""
        } else {
            this.en ?: ""
        }.run {
            // Strip the surrounding <p> and </p> tags
            if (startsWith("<p>", true)) {
                // The text is cut by fixed tag lengths, so "<p>Hi</p>" becomes "Hi".
                this.substring(
                    P_TAG_START_LENGTH,
                    length - P_TAG_END_LENGTH
                )
            } else {
                this
            }
        }
    }
}
