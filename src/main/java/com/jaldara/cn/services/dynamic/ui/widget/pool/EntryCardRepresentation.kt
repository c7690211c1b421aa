/*
 * Turns an optional EntryCardItem into texts, colors and a click action that are ready to display.
 * Every property is computed once at construction. Texts take cn or en according to the app's
 * locale setting and fall back to an empty string. Colors parse the theme's strings and fall back
 * to fixed defaults.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

import android.graphics.Color
import app.core.MainApplication

data class EntryCardRepresentation(
    val app: MainApplication,
    val entryCardItem: EntryCardItem?,
    private val cardClickListener: (deeplink: String?) -> Unit
) {
    val title: String? = entryCardItem?.content?.title?.toString(app, "")

    val subTitle: String? = entryCardItem?.content?.subTitle?.toString(app, "")

    val bubbleText: String? = entryCardItem?.content?.bubbleText?.toString(app, "")

    /**
     * The fallback text is empty, so the bubble is hidden when the chosen language's text is
     * missing or blank.
     */
    val showBubble: Boolean = bubbleText?.isNotBlank() == true

    /**
     * Example: a theme value of "not-a-color" makes toColor return null, so the elvis operator
     * falls through to parsing "#FD8459".
     */
    val bubbleBackgroundColor: Int? = entryCardItem?.theme?.bubbleBackgroundColor?.toColor()
        ?: "#FD8459".toColor()

    val bubbleTextColor: Int? = entryCardItem?.theme?.bubbleTextColor?.toColor()
        ?: "#FFFFFFFF".toColor()

    val titleColor: Int? = entryCardItem?.theme?.titleColor?.toColor()
        ?: "#DE000000".toColor()

    val subTitleColor: Int? = entryCardItem?.theme?.subTitleColor?.toColor()
        ?: "#8c000000".toColor()

    // Picks the text for the app's language, falling back to the default when it is blank
    private fun ContentDescription?.toString(app: MainApplication, default: String) =
        (if (app.isLocaleEnabled()) this?.cn else this?.en)
            .takeIf { !it.isNullOrBlank() } ?: default

    private fun String.toColor(): Int? {
        return try {
            // parseColor throws IllegalArgumentException on strings it cannot read. Returning null
            // here lets each property's default color apply.
            Color.parseColor(this)
        } catch (e: Exception) {
            null
        }
    }

    fun onClick() {
        // Passes null when the item or its action is absent, so the listener must accept a null
        // deep link.
        cardClickListener(entryCardItem?.action?.deepLink)
    }
}
