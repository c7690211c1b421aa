/*
 * Wraps a map of modal texts and picks the zh or en key depending on the app's locale setting.
 */
package app.mop.mod.model

import app.core.MainApplication

class ModalContent(
    private val texts: Map<String, String>?,
) {
    fun localize(
        zh: String,
        en: String,
    ): String? =
        if (MainApplication.instance.isLocaleEnabled()) {
            texts?.get(zh)
        } else {
            texts?.get(en)
        }

    /**
     * These are resolved once, at construction, so a later locale change does not update them. A
     * null map gives null for all four.
     */
    val title: String? = localize(zh = "modalTitle_zh", en = "modalTitle_en")

    val body: String? = localize(zh = "modalBody_zh", en = "modalBody_en")
    val image: String? = localize(zh = "modalImage_zh", en = "modalImage_en")
    val rule: String? = localize(zh = "modalRule_zh", en = "modalRule_en")
}
