/*
 * An input filter checks every character of the inserted text. If even one is a surrogate or
 * other-symbol character, the whole insertion is dropped; otherwise the input is kept unchanged.
 */
package app.search

import android.text.InputFilter
import android.text.Spanned

// Rejects input that contains surrogate (emoji) or other-symbol characters.
class SpecialCharacterFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        if (start < end) {
            for (i in start until end) {
                when (Character.getType(source[i])) {
                    Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> {
                        // Returning "" replaces the entire range source[start, end) with nothing,
                        // while null at the end accepts it as typed. Deletions have start == end,
                        // so they pass.
                        return ""
                    }
                }
            }
        }
        return null
    }
}
