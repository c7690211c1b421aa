package app.baseui.ui.text

import android.widget.TextView

/**
 * Binding adapters for text views of the base UI layouts.
 */
object TextAdapters {

    /**
     * Shows the main text followed by the sub text, separated by a space; a null part is left out.
     */
    @JvmStatic
    fun setText(view: TextView, mainText: String?, subText: String?) {
        view.text = listOfNotNull(mainText, subText).joinToString(" ")
    }
}
