/*
 * Looks up per-key entries in the shared order settings map and picks Chinese or English text by
 * the app's current language.
 */
package app.common.request

import app.cache.adapter.OrderSettings
import app.core.MainApplication
import app.util3.LanguageManager

/**
 * ModalContent - 弹窗内容显示
 * 按当前语言查找入口文案和弹窗内容
 */
object ModalContent {

    fun viewFlow(key: String): String? {
        val settings = OrderSettings.orderSettings
        // A missing key yields null. The cast assumes each entry is a HashMap from string to
        // string.
        val entry = settings[key] as HashMap<String, String>?
        return entry?.get(if (isChineseLanguage()) "modelEntry_zh" else "modelEntry_en")
    }

    fun showModal(key: String, callback: (String, String) -> Unit) {
        val settings = OrderSettings.orderSettings
        val entry = settings[key] as HashMap<String, String>?
        if (entry != null) {
            val languageCode = if (LanguageManager.isChineseLanguage(MainApplication.instance)) "zh" else "en"
            // If the title or body for the current language is missing, the method returns without
            // invoking the callback.
            val title = entry["modalTitle_$languageCode"] ?: return
            val description = entry["modalBody_$languageCode"] ?: return
            callback(title, description)
        }
    }

    fun isChineseLanguage(): Boolean {
        return LanguageManager.isChineseLanguage(MainApplication.instance)
    }
}
