/*
 * Immutable dialog content: a required title and content, plus two optional texts, a flag marking
 * the secondary text as HTML, and a title prefix.
 */
package app.ui.dialog

data class DialogInfo2(
    val title: String,
    val content: String,
    val primaryText: String = "",
    val secondaryText: String = "",
    val isHtmlSecondaryText: Boolean = true,
    val titlePrefix: String = ""
) {
    /**
     * The output is labelled DialogInfo, not the class name.
     */
    override fun toString(): String {
        return "DialogInfo(title=$title, content=$content, primaryText=$primaryText, secondaryText=$secondaryText, isHtmlSecondaryText=${isHtmlSecondaryText}, titlePrefix=$titlePrefix)"
    }
}
