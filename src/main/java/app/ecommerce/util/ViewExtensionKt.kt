/*
 * View helpers in which a null visible flag counts as false. Colors come from a hex string, or
 * from color_deep_yellow when the string is null.
 */
@file:JvmName("ViewExtensionKt")

package app.ecommerce.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaldara.cn.ecommerce.R

fun setVisibleOrGone(view: View, visible: Boolean?) {
    // Comparing with true maps both null and false to the hidden branch.
    view.visibility = when (visible == true) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

fun setVisibleOrInvisible(view: View, visible: Boolean?) {
    view.visibility = when (visible == true) {
        true -> View.VISIBLE
        false -> View.INVISIBLE
    }
}

fun parseColorOrDefault(hex: String?, view: View): Int {
    return if (hex != null) {
        // A string that is not null but cannot be parsed makes Color.parseColor throw
        // IllegalArgumentException; only null uses the fallback color.
        Color.parseColor(hex)
    } else {
        ContextCompat.getColor(view.context, R.color.color_deep_yellow)
    }
}
fun setBackgroundHex(view: View, hex: String?) {
    view.setBackgroundColor(parseColorOrDefault(hex, view))
}
fun setTextHex(view: TextView, hex: String?) {
    view.setTextColor(parseColorOrDefault(hex, view))
}
