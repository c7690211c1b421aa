package app.core.common.base.locale

import app.core.MainApplication
import app.util3.LanguageManager

/**
 * The app's language setting as the provision models read it: Chinese when the saved (or
 * default) language of the app is Chinese.
 */
class LocaleSettings private constructor() {
    fun isChinese(): Boolean = LanguageManager.isChineseLanguage(MainApplication.instance)

    companion object {
        private val instance = LocaleSettings()

        @JvmStatic
        fun getInstance(): LocaleSettings = instance
    }
}
