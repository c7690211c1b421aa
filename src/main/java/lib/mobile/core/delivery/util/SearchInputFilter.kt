package lib.mobile.core.delivery.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a search keyword to plain text: characters outside the basic multilingual plane (emoji)
 * and other symbols are dropped from what is typed or pasted.
 */
class SearchInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL.toInt()) kept.append(c)
        }
        // null keeps the source unchanged
        return if (kept.length == end - start) null else kept
    }
}
