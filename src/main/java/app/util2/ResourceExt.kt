package app.util2

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.core.MainApplication
import app.util3.LanguageManager

/**
 * Get color String from color id
 * Color format #xxxxxxxx mean #alphaRGB
 * @return String
 */
fun Int.colorToHexOrDefault(defColor: String = "#FFFFFFFF"): String {
    // The id goes through getColorValue; an unknown id falls back to defColor. Leading zeros are
    // kept: 0x00FF0000 gives "#00ff0000".
    return try {
        "#" + String.format("%08x", getColorValue(this))
    } catch (e: Exception) {
        defColor
    }
}

/**
 * parse a color string to int color, return null if failed to parse
 * @param color color string of format '#aarrggbb' or '#rrggbb'
 */
fun parseColorOrNull(color: String?): Int? {
    // Null input, or any string Color.parseColor rejects, gives null.
    return try {
        color?.let { Color.parseColor(it) }
    } catch (e: Exception) {
        null
    }
}

/**
 * Get color from color id
 */
@ColorInt
fun getColorValue(@ColorRes colorRes: Int) = MainApplication.instance.resources.getColor(colorRes)

/**
 * Uses MainApplication.instance, not an activity, as the context.
 */
fun Int.getDrawableCompat(): Drawable? = ContextCompat.getDrawable(MainApplication.instance, this)

/**
 * Get current language string by id
 * @return String
 */
fun Int.getLocalizedString(): String = LanguageManager.wrapContext(MainApplication.instance).getString(this)

@JvmName("localizedStringOf")
fun getLocalizedString(id: Int): String = id.getLocalizedString()

fun Int.getLocalizedStringWithArgs(vararg formatArgs: Any): String =
        LanguageManager.wrapContext(MainApplication.instance).getString(this, *formatArgs)
