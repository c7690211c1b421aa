/*
 * Saves the chosen language in a private SharedPreferences file and applies it by building a
 * Context whose configuration uses that locale; setLocale saves before applying, so
 * getLocaleContext and isChinese later read the same choice, and with none saved they keep the
 * context or fall back to the default locale.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleUtil {
    private const val PREFERENCE_NAME = "com.jaldara.cn.app.language"
    private const val LANGUAGE_KEY = "language"
    const val ENGLISH_LOCALE = "en"
    const val CHINESE_LOCALE = "zh"

    fun setLocale(context: Context, language: String): Context {
        setLanguagePreference(context, language)
        return getLocaleContextFromLanguage(context, language)
    }

    fun getLocaleContext(context: Context): Context {
        getLanguagePreference(context).run {
            return if (this.isBlank()) {
                context
            } else {
                getLocaleContextFromLanguage(context, this)
            }
        }
    }

    private fun getLocaleContextFromLanguage(context: Context, language: String): Context {
        val locale = Locale(language)
        // Also changes the JVM-wide default locale, which isChinese reads when no language is
        // saved.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        val config = Configuration(configuration)
        config.setLocale(locale)
        // From API 24 a new Context is returned and the original's resources are untouched; older
        // versions update the original resources in place and return that same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(config)
        } else {
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            context
        }
    }

    fun isChinese(context: Context): Boolean {
        getLanguagePreference(context).run {
            return if (this.isBlank()) {
                // Matches ignoring case, e.g. a default of "zh_CN" gives true and "en_US" gives
                // false.
                Locale.getDefault().toString().contains(CHINESE_LOCALE, true)
            } else {
                this == CHINESE_LOCALE
            }
        }
    }

    private fun getLanguagePreference(context: Context): String {
        return getPreference(context).getString(LANGUAGE_KEY, "")
    }

    private fun setLanguagePreference(context: Context, language: String) {
        getPreference(context).run {
            edit().putString(LANGUAGE_KEY, language).apply()
        }
    }

    private fun getPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }
}
