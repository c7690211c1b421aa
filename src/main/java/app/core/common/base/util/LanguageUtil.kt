package app.core.common.base.util

import app.core.MainApplication
import app.util3.LanguageManager

/**
 * Language checks for code without a Context at hand: reads the app's language setting.
 */
object LanguageUtil {
    @JvmStatic
    fun isChinese(): Boolean = LanguageManager.isChineseLanguage(MainApplication.instance)
}
