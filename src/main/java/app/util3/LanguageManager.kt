/*
 * Keeps the chosen app language in private SharedPreferences and resolves it to either
 * Locale.CHINA or Locale.US. setLocale saves a new language and synchronously notifies the
 * listeners held in this singleton. wrapContext builds a context configured with the saved locale.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

object LanguageManager {

    // 初始化监听器列表
    private val listeners = mutableListOf<(Locale) -> Unit>()

    fun addListener(listener: (Locale) -> Unit) {
        listeners.add(listener)
    }

    fun getLanguage(context: Context): String {
        return getLocale(context).language
    }

    fun getSavedLanguage(context: Context): String {
        return getPreferences(context).getString("language", "") ?: ""
    }

    fun getLocale(context: Context): Locale {
        return parseLocale(getSavedLanguage(context))
    }

    fun wrapContext(context: Context): Context {
        return createContextWithLocale(context, parseLocale(getSavedLanguage(context)))
    }

    fun setEnabled(enable: Boolean) {
        
    }

    private fun createContextWithLocale(context: Context, locale: Locale): Context {
        // Changing the process default also changes what a blank saved language resolves to and
        // what isChineseDefault reports.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    private fun parseLocale(language: String): Locale {
        // Any non-Chinese language maps to US: a saved "fr" yields Locale.US and "zh" yields
        // Locale.CHINA, while blank falls back to the current default before the same mapping.
        val locale = if (language.isBlank()) Locale.getDefault() else Locale(language)
        return if (locale.language == Locale.CHINA.language) Locale.CHINA else Locale.US
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.jaldara.cn.app.language", Context.MODE_PRIVATE)
    }

    private fun saveLanguage(context: Context, language: String) {
        getPreferences(context).edit().putString("language", language).apply()
    }

    fun setLocale(context: Context, locale: Locale) {
        // Only the language code is compared, so a locale sharing the saved language neither saves
        // nor notifies.
        if (getSavedLanguage(context) == locale.language) {
            return
        }
        saveLanguage(context, locale.language)
        notifyListeners(locale)
    }

    fun isChineseDefault(): Boolean {
        return Locale.getDefault().language == Locale.CHINA.language
    }

    fun isChineseLanguage(context: Context): Boolean {
        return getLanguage(context) == Locale.CHINESE.language
    }

    private fun notifyListeners(newLocale: Locale) {
        listeners.forEach { listener ->
            listener(newLocale)
        }
    }

    // 提供移除监听器的方法
    fun removeListener(listener: (Locale) -> Unit) {
        // Removal matches by equality, so the same lambda instance given to addListener must be
        // passed.
        listeners.remove(listener)
    }
}
