/*
 * Small TextView helpers that set an end drawable, a rounded pill background, and a text color
 * taken from resources.
 */
package app.mop.ui2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.drarovan.ext.dpToPxInt
import app.util2.parseColorOrNull

fun TextView.setEndDrawable(@DrawableRes i: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, i, 0)
}

fun TextView.setRoundedBackground(colorString: String?) {

    // A null colorString leaves the current background untouched. An unparseable one still yields
    // the white one-dp outline, just with no fill.
    colorString?.let { background = GradientDrawable().apply {
        cornerRadius = 100f
        it.parseColorOrNull()?.let { setColor(it) }

        setStroke(1.dpToPxInt(), Color.WHITE)
    } } }

fun TextView.setTextColorRes(@ColorRes i: Int) = setTextColor(ContextCompat.getColor(context, i))
