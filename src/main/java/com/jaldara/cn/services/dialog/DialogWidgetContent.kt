package com.jaldara.cn.services.dialog

data class DialogWidgetContent(
    val title: DialogWidgetWords?,
    val content: DialogWidgetWords?,
    val ctaButtons: MutableList<DialogWidgetCTAButton>?
) {
    /**
     * An empty button list also counts as satisfied. Title and content must both have non-empty
     * English text.
     */
    fun isAllEnglishTextAvailable() : Boolean {
        // Missing buttons do not prevent English text from being used
        return ctaButtons?.all { it.text?.en.isNullOrEmpty().not() } != false
                && title?.en.isNullOrEmpty().not()
                && content?.en.isNullOrEmpty().not()
    }
}
