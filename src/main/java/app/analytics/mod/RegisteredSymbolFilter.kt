/*
 * Rejects a whole inserted chunk when any of its characters is a surrogate or an other-symbol,
 * except the registered sign. Returning "" drops the insertion, and null keeps it as typed.
 */
package app.analytics.mod

import android.text.InputFilter
import android.text.Spanned

class RegisteredSymbolFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Emoji outside the basic plane arrive as surrogate pairs and are refused, and pasting
        // "ab©" inserts nothing.
        for (index in start until end) {
            val char = source[index]
            val type = Character.getType(char)
            // (registered sign) is allowed
            if (char !in ALLOWED_CHARACTERS &&
                (type == Character.SURROGATE.toInt() ||
                        type == Character.OTHER_SYMBOL.toInt())
            ) {
                return ""
            }
        }

        return null
    }

    companion object {
        private val ALLOWED_CHARACTERS = arrayOf('\u00AE')
    }
}
