/*
 * Colors the text from the parsed hex string, else the fallback int; with neither, it stays
 * unchanged.
 */
package app.util2

import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setTextColorOrDefault(
    hexCodeColor: String?,
    @ColorInt color: Int?,
) {
    (parseColorOrNull(hexCodeColor) ?: color)?.let(::setTextColor)
}
